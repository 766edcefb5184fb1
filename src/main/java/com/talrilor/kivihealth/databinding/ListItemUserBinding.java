/*
 * View binding for the user list item, holding only its root ConstraintLayout; getRoot returns
 * that same instance on every call.
 */
package com.talrilor.kivihealth.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for an item layout.
 */
public final class ListItemUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ListItemUserBinding(ConstraintLayout rootView
        ) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
      return rootView;
  }
}
