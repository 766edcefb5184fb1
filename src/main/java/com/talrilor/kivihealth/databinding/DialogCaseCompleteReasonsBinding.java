/*
 * Holds typed references to seven views of a dialog layout, plus a bindable observable that
 * supplies their text and visibility. The subclass receives the views through the constructor and
 * implements setObservable so the observable's values reach the views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialogObservable;

public abstract class DialogCaseCompleteReasonsBinding extends ViewDataBinding {
   @NonNull
   public final Button btnCancel;
   @NonNull
   public final Button btnSave;
   @NonNull
   public final EditText editText;
   @NonNull
   public final ImageView ivClose;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextInputLayout inputLayout;
   @NonNull
   public final TextView textView;
   /**
    * The subclass reads this field in executeBindings. Assign it through setObservable, because a
    * direct write neither registers a listener nor requests a rebind.
    */
   @Bindable
   public CaseCompleteReasonsDialogObservable observable;

   public DialogCaseCompleteReasonsBinding(DataBindingComponent _bindingComponent, View _root,
         Button btnCancel, Button btnSave, EditText editText, ImageView ivClose, RecyclerView recyclerView,
         TextInputLayout inputLayout, TextView textView) {
      // The final argument reserves one observed local field slot. The subclass uses slot 0 for
      // the observable, so that its property changes can trigger rebinds.
      super(_bindingComponent, _root, 1);
      this.btnCancel = btnCancel;
      this.btnSave = btnSave;
      this.editText = editText;
      this.ivClose = ivClose;
      this.recyclerView = recyclerView;
      this.inputLayout = inputLayout;
      this.textView = textView;
   }

   /**
    * Implementations register the new observable, store it in the observable field and schedule a
    * refresh of the bound views.
    */
   public abstract void setObservable(@Nullable CaseCompleteReasonsDialogObservable observable);
}
