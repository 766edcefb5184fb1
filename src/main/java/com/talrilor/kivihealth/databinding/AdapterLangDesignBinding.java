/*
 * Wraps a single ConstraintLayout as the root of a view binding and returns it from getRoot; it
 * references no child views.
 */
package com.talrilor.kivihealth.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdapterLangDesignBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  private AdapterLangDesignBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
