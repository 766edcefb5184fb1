/*
 * Holds the views of an email entry dialog, two buttons, an EditText and the root layout, together
 * with the EnterEmailDialog instance the layout binds to. The 0 passed to ViewDataBinding reserves
 * no observable slots, so changes inside the dialog object are not tracked automatically; the
 * subclass must implement setEnterEmailDialog to store it.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.EnterEmailDialog;

public abstract class DialogSendEmailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button sendButton;

  public final Button cancelButton;

  public final EditText emailField;

  public final ConstraintLayout rootLayout;

  public EnterEmailDialog mEnterEmailDialog;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogSendEmailBinding(DataBindingComponent _bindingComponent, View _root,
                                Button sendButton, Button cancelButton, EditText emailField,
                                ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.emailField = emailField;
    this.rootLayout = rootLayout;
  }

  public abstract void setEnterEmailDialog(EnterEmailDialog enterEmailDialog);
}
