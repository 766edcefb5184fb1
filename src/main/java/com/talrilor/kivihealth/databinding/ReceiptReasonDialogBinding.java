/*
 * Abstract binding for a receipt reason dialog. It holds the layout's two buttons, the reason
 * EditText, the root ConstraintLayout, the message text and the divider as final fields set once
 * by the constructor. The dialog variable lives in mDialog, which the subclass's setDialog writes
 * and getDialog reads.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.receipt.ReceiptReasonDialog;

public abstract class ReceiptReasonDialogBinding extends ViewDataBinding {
    /**
     * Zero observable fields; the constructor passes the same count to ViewDataBinding as a
     * literal.
     */
    public static final int LOCAL_FIELD_COUNT;
    public ReceiptReasonDialog mDialog;
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText reasonEdit;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final View divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ReceiptReasonDialogBinding(DataBindingComponent bindingComponent, View root
        , Button cancelButton, Button confirmButton, EditText reasonEdit, ConstraintLayout rootLayout
        , TextView messageText, View divider) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.reasonEdit = reasonEdit;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.divider = divider;
    }

    /**
     * Implementations store the dialog in mDialog so that getDialog returns it.
     */
    public abstract void setDialog(ReceiptReasonDialog dialog);

    public ReceiptReasonDialog getDialog() {
        return mDialog;
    }
}
