/*
 * Minimal base binding with no view fields. It forwards the binding component, root view and the
 * caller's local field count straight to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginNavBinding extends ViewDataBinding {
  public ActivityLoginNavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
