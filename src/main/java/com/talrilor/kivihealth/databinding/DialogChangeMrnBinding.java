/*
 * Holds typed references to the cancel and yes buttons and the root ConstraintLayout of a dialog.
 * It declares no bindable variables, so the views are only passed in and kept.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeMrnBinding extends ViewDataBinding {
   @NonNull
   public final Button btnCancel;
   @NonNull
   public final Button btnYes;
   @NonNull
   public final ConstraintLayout rootLayout;

   public DialogChangeMrnBinding(DataBindingComponent _bindingComponent, View _root,
         Button btnCancel, Button btnYes, ConstraintLayout rootLayout) {
      // Zero observed local fields, so no property change can ever trigger a rebind here.
      super(_bindingComponent, _root, 0);
      this.btnCancel = btnCancel;
      this.btnYes = btnYes;
      this.rootLayout = rootLayout;
   }
}
