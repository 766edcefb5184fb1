/*
 * Base binding for the already-verified dialog. It keeps the two buttons, the container and three
 * text views, plus the observer whose fields feed the text. Subclasses implement setObserver, and
 * getObserver returns whatever was last stored in mObserver.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialogObserver;

public abstract class DialogAlreadyVerifiedBinding extends ViewDataBinding {
    public AlreadyVerifiedDialogObserver mObserver;

    public final Button btnCancel, btnYes;
    public final ConstraintLayout dialog;
    public final TextView txtContent1, txtContent2, txtTitle;

    public DialogAlreadyVerifiedBinding(DataBindingComponent _bindingComponent,  View _root,  Button btnCancel,Button btnYes, ConstraintLayout dialog, TextView txtContent1, TextView txtContent2, TextView txtTitle) {
        // The 1 reserves one observed slot, which the subclass fills with the observer through
        // updateRegistration(0, ...).
        super(_bindingComponent, _root, 1);

        this.btnCancel = btnCancel;

        this.btnYes = btnYes;

        this.dialog = dialog;

        this.txtContent1 = txtContent1;

        this.txtContent2 = txtContent2;

        this.txtTitle = txtTitle;
    }
    public abstract void setObserver( AlreadyVerifiedDialogObserver observer);

    public AlreadyVerifiedDialogObserver getObserver() {
        return mObserver;
    }
}
