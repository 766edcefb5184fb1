/*
 * Wraps a LinearLayout root as a view binding and returns it from getRoot. The constructor is
 * private, so instances come only from within the class.
 */
package com.talrilor.kivihealth.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutMenuInvestigationBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutMenuInvestigationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
