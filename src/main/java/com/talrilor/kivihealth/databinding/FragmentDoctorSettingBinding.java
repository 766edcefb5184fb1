/*
 * Holds the doctor-settings screen's divider, settings list, a view group, the password input and
 * an included setting-row binding. It declares no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDoctorSettingBinding extends ViewDataBinding {
  public final View divider;

  public final RecyclerView recyclerView;

  public final Group group;

  public final EditText passwordEditText;

  /**
   * Binding of an included row layout; its inner views are reached through it.
   */
  public final LayoutSettingItemRowBinding settingItemRow;

  public FragmentDoctorSettingBinding(DataBindingComponent _bindingComponent, View _root,
      View divider, RecyclerView recyclerView, Group group,
      EditText passwordEditText, LayoutSettingItemRowBinding settingItemRow) {
    // One observed-field slot, which the subclass uses for the included row binding.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.group = group;
    this.passwordEditText = passwordEditText;
    this.settingItemRow = settingItemRow;
  }
}
