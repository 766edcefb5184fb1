/*
 * Holds typed references to a custom alert dialog's FrameLayout container and its title, message,
 * cancel and OK TextViews. It has no bindable variables, so all text and click wiring is done by
 * code that uses these fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomAlertBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView messageText;
   @NonNull
   public final TextView cancelText;
   @NonNull
   public final TextView okText;

   public DialogCustomAlertBinding(DataBindingComponent _bindingComponent, View _root,
         FrameLayout container, TextView titleText, TextView messageText, TextView cancelText, TextView okText) {
      // Zero observed local fields: the superclass tracks no observables for this binding.
      super(_bindingComponent, _root, 0);
      this.container = container;
      this.titleText = titleText;
      this.messageText = messageText;
      this.cancelText = cancelText;
      this.okText = okText;
   }
}
