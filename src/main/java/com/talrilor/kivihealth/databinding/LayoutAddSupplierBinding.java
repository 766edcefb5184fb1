/*
 * Abstract base for the add-supplier binding. It declares no view fields and passes the component,
 * root and observable-slot count straight to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAddSupplierBinding extends ViewDataBinding {
  public LayoutAddSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
