/*
 * Declares a layout whose only exposed view is a RecyclerView and that has no variables; the 0
 * passed to the base class means no observable slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterTopEducationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public AdapterTopEducationBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
