/*
 * Holds typed references to a dialog's OK button, content ConstraintLayout and title TextView. The
 * layout has no bindable variables, so callers set the text and click handling on these views
 * directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
   @NonNull
   public final Button btnOk;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final TextView titleText;

   public DialogConfirmationBinding(DataBindingComponent _bindingComponent, View _root,
         Button btnOk, ConstraintLayout contentLayout, TextView titleText) {
      // Passing zero observed local fields means no observable can drive updates for this layout.
      super(_bindingComponent, _root, 0);
      this.btnOk = btnOk;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
   }
}
