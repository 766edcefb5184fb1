/*
 * Declares the abstract binding for the device security info layout: a confirm button, a message
 * text, the root layout and a divider. It also holds a dialog variable that subclasses store
 * through setDialog and read when the confirm button is clicked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.DeviceSecurityInfoDialog;

public abstract class LayoutDeviceSecurityInfoBinding extends ViewDataBinding {
    /**
     * Stored by setDialog; click handling reads it at click time and does nothing while it is
     * null.
     */
    public DeviceSecurityInfoDialog dialog;
    public final Button confirmButton;
    public final TextView messageView;
    public final ConstraintLayout rootLayout;
    public final View dividerView;

    public static final int variantId = 0;

    public abstract void setDialog(DeviceSecurityInfoDialog deviceSecurityInfoDialog);

    public LayoutDeviceSecurityInfoBinding(DataBindingComponent bindingComponent, View root, Button confirmButton2, TextView messageView2, ConstraintLayout rootLayout2, View dividerView2) {
        // Zero local field slots, since the dialog is a plain variable and not an observable.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton2;
        this.messageView = messageView2;
        this.rootLayout = rootLayout2;
        this.dividerView = dividerView2;
    }
}
