/*
 * Passes the binding component, root view and local field count straight to ViewDataBinding,
 * adding no view fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerVariantBinding extends ViewDataBinding {
  public BannerVariantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
