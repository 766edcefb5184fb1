/*
 * Holds typed references to a delete-confirmation layout: no and yes buttons, the root
 * ConstraintLayout, a message TextView and a divider view. It also declares a bindable
 * DeleteAlertDialog and the abstract setter that the subclass uses to connect button clicks to
 * that dialog. NONE is a public constant fixed at 0 in the static block.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.DeleteAlertDialog;

public abstract class DialogDeleteAlertBinding extends ViewDataBinding {
   public static final int NONE;
   @NonNull
   public final Button btnNo;
   @NonNull
   public final Button btnYes;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView messageText;
   @NonNull
   public final View divider;
   @Bindable
   public DeleteAlertDialog dialog;

   static {
      NONE = 0;
   }

   public DialogDeleteAlertBinding(DataBindingComponent _bindingComponent, View _root,
         Button btnNo, Button btnYes, ConstraintLayout rootLayout, TextView messageText, View divider) {
      // Zero observed local fields: the dialog is a plain variable, and changes inside it are not
      // observed.
      super(_bindingComponent, _root, 0);
      this.btnNo = btnNo;
      this.btnYes = btnYes;
      this.rootLayout = rootLayout;
      this.messageText = messageText;
      this.divider = divider;
   }

   /**
    * Implementations store the dialog and request a rebind.
    */
   public abstract void setDialog(@Nullable DeleteAlertDialog dialog);
}
