/*
 * Holds typed references to a delete dialog's cancel and yes buttons, its root ConstraintLayout
 * and two TextViews. No bindable variable is declared, and the superclass is told to observe zero
 * fields, so none of these views is driven by expressions.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
   @NonNull
   public final Button btnCancel;
   @NonNull
   public final Button btnYes;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView textVerified;
   @NonNull
   public final TextView textReVerify;

   public DialogDeleteBinding(DataBindingComponent _bindingComponent, View _root,
         Button btnCancel, Button btnYes, ConstraintLayout rootLayout, TextView textVerified, TextView textReVerify) {
      // Zero observed local fields, so no property change can schedule a rebind.
      super(_bindingComponent, _root, 0);
      this.btnCancel = btnCancel;
      this.btnYes = btnYes;
      this.rootLayout = rootLayout;
      this.textVerified = textVerified;
      this.textReVerify = textReVerify;
   }
}
