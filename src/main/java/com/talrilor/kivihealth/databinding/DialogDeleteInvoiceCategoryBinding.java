package com.talrilor.kivihealth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a dialog layout's root ConstraintLayout for view binding and exposes no child views.
 * getRoot returns the exact instance that was handed to the private constructor.
 */
public final class DialogDeleteInvoiceCategoryBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private DialogDeleteInvoiceCategoryBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
