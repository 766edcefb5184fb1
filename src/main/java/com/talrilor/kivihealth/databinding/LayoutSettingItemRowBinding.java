/*
 * Gives typed access to a settings row's check box, row container, title label and admin-settings
 * view, and inflates the row layout into a binding. Its concrete subclass receives these views
 * ready-made through its constructor rather than locating them.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettingItemRowBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final CheckBox checkBox;

  public final ConstraintLayout rowLayout;

  public final TextView titleView;

  public final View adminSettingsView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutSettingItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox checkBox, ConstraintLayout rowLayout, TextView titleView, View adminSettingsView) {
    // No observed fields, so the base class reserves zero slots, as LOCAL_FIELD_COUNT states.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.rowLayout = rowLayout;
    this.titleView = titleView;
    this.adminSettingsView = adminSettingsView;
  }

    /**
     * attachToRoot chooses whether the inflated row is added to root or root only provides its
     * layout parameters.
     */
    public static LayoutSettingItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_setting_item_row, root, attachToRoot, null);
    }

    public static LayoutSettingItemRowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_setting_item_row, null, false, null);
    }
}
