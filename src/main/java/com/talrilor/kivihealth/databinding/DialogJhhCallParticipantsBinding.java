/*
 * Base binding for the call-participants dialog: it keeps the participant list and root layout,
 * holds the dialog variable, and offers two inflate helpers that turn the
 * dialog_jhh_call_participants layout into a binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.video.lorlania.JhhCallParticipantsDialog;

public abstract class DialogJhhCallParticipantsBinding extends ViewDataBinding {

    public final RecyclerView participantsRecyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * Set only through setDialog in the subclass; getDialog returns it and click handling reads
     * it.
     */
    public JhhCallParticipantsDialog mDialog;

    public static final int defaultFlag = 0;

    public DialogJhhCallParticipantsBinding(DataBindingComponent bindingComponent, View root, RecyclerView participantsRecyclerView
            , ConstraintLayout rootLayout
            ) {
        super(bindingComponent, root, 0);
       this.participantsRecyclerView = participantsRecyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setDialog(JhhCallParticipantsDialog dialog);

    /**
     * Passes the parent and attach flag through; the last argument supplies no binding component.
     */
    public static DialogJhhCallParticipantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.dialog_jhh_call_participants, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    public static DialogJhhCallParticipantsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.dialog_jhh_call_participants, null, false, null);
    }

    public JhhCallParticipantsDialog getDialog() {
        return mDialog;
    }
}
