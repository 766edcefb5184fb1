/*
 * Abstract binding holding one RecyclerView; the constructor stores it and passes 0 to
 * ViewDataBinding, so no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEmailTemplateBinding extends ViewDataBinding {
  public final RecyclerView emailTemplateList;

  public FragmentEmailTemplateBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView emailTemplateList) {
    super(bindingComponent, root, 0);
    this.emailTemplateList = emailTemplateList;
  }
}
