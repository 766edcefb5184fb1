/*
 * Holds typed references to a delete-invoice dialog's cancel and confirm buttons, a confirmation
 * CheckBox and the root ConstraintLayout. It also declares a bindable DeleteInvoiceDialog with an
 * abstract setter. NONE is a public constant fixed at 0 by the static block, and the superclass
 * observes zero fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.DeleteInvoiceDialog;

public abstract class DialogDeleteInvoiceItemBinding extends ViewDataBinding {
   public static final int NONE;
   @NonNull
   public final Button btnCancel;
   @NonNull
   public final Button btnConfirm;
   @NonNull
   public final CheckBox confirmCheck;
   @NonNull
   public final ConstraintLayout rootLayout;
   @Bindable
   public DeleteInvoiceDialog dialog;

   static {
      NONE = 0;
   }

   public DialogDeleteInvoiceItemBinding(DataBindingComponent _bindingComponent, View _root,
         Button btnCancel, Button btnConfirm, CheckBox confirmCheck, ConstraintLayout rootLayout) {
      // Zero observed local fields: changes inside the dialog object are not tracked by this
      // binding.
      super(_bindingComponent, _root, 0);
      this.btnCancel = btnCancel;
      this.btnConfirm = btnConfirm;
      this.confirmCheck = confirmCheck;
      this.rootLayout = rootLayout;
   }

   /**
    * Implementations store the given dialog, which may be null, for use by this layout's bindings.
    */
   public abstract void setDialog(@Nullable DeleteInvoiceDialog dialog);
}
