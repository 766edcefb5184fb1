/*
 * Declares the settings list screen's binding, which exposes one RecyclerView and registers no
 * observable fields, so the field count passed to the parent is 0.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOtherSettingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  public FragmentOtherSettingBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
