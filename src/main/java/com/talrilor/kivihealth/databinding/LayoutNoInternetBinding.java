/*
 * Wraps a LinearLayout root as a view binding. getRoot returns the view that the private
 * constructor stored.
 */
package com.talrilor.kivihealth.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutNoInternetBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutNoInternetBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
