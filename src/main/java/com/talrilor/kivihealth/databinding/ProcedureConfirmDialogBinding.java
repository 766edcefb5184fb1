/*
 * Base binding for the procedure confirmation dialog. It keeps the two buttons, the dialog layout,
 * the title and the divider, plus dialog and observable variables whose setters a subclass
 * supplies. It reserves one observed field. The two inflate overloads differ only in how they
 * treat a parent.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialogObservable;

public abstract class ProcedureConfirmDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ProcedureConfirmDialogObservable observable;
    public ProcedureConfirmDialog dialog;
    public final Button negativeButton;
    public final Button positiveButton;
    public final ConstraintLayout dialogLayout;
    public final TextView titleText;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

  public ProcedureConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root
        , Button negativeButton
        , Button positiveButton
        , ConstraintLayout dialogLayout
        , TextView titleText
        , View divider
        ) {
    // The 1 reserves a single observable slot for this layout.
    super(_bindingComponent, _root, 1);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.dialogLayout = dialogLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setDialog(ProcedureConfirmDialog dialog);
  public abstract void setObservable(ProcedureConfirmDialogObservable observable);

    /**
     * With attachToRoot true, the inflated view is added to root; either way, root supplies the
     * layout params for the top element.
     */
    public static ProcedureConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.procedure_confirm_dialog, root, attachToRoot, null);
    }

    public static ProcedureConfirmDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot apply the top element's layout_ attributes,
        // and the view is attached nowhere, so the caller must place it.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.procedure_confirm_dialog, null, false, null);
    }
}
