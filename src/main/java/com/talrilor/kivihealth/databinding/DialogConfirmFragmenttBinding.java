/*
 * Holds one typed reference, the dialog's FrameLayout container. It declares no bindable
 * variables, and the super call passes zero observed fields, so nothing here triggers rebinds.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmFragmenttBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;

   public DialogConfirmFragmenttBinding(DataBindingComponent _bindingComponent, View _root,
         FrameLayout container) {
      super(_bindingComponent, _root, 0);
      this.container = container;
   }
}
