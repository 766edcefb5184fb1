/*
 * Base binding for a review request dialog, holding its send button, root frame and three radio
 * buttons. It passes 0 to the base class, so no observed objects are tracked and the fields are
 * plain view references.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAskReviewBinding extends ViewDataBinding {
    public final Button btnSendSms;
    public final FrameLayout rootLayout;
    public final RadioButton rbGoogle;
    public final RadioButton rbJustDial;
    public final RadioButton rbKivi;

    public DialogAskReviewBinding(DataBindingComponent _bindingComponent, View _root, Button btnSendSms, FrameLayout rootLayout, RadioButton rbGoogle, RadioButton rbJustDial, RadioButton rbKivi) {
        super(_bindingComponent, _root, 0);

        this.btnSendSms = btnSendSms;

        this.rootLayout = rootLayout;

        this.rbGoogle = rbGoogle;

        this.rbJustDial = rbJustDial;

        this.rbKivi = rbKivi;
    }
}
