/*
 * Declares the bank detail binding: the views of the bank detail form as final fields, plus the
 * observer that supplies their values. The constructor stores each view it receives;
 * FragmentBankDetailBindingImpl resolves them from its bindings array and implements setObserver,
 * which fills mObserver and schedules a rebind. The superclass is told of three local fields, the
 * slots FragmentBankDetailBindingImpl.onFieldChange dispatches on as ids 0, 1 and 2.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailBaseObserver;

public abstract class FragmentBankDetailBinding extends ViewDataBinding {
    /**
     * Null until setObserver runs; executeBindings reads it once per pass and, while it is null,
     * applies null text, visibility 0 and disabled fields.
     */
    public BankDetailBaseObserver mObserver;
    public final AppCompatSpinner accountSpinner;
    public final Button accountSubmitBtn;
    public final EditText edtConfirmAccountNo;
    public final EditText edtIfsc;
    public final EditText edtName;
    public final EditText edtPanNo;
    public final EditText edtUserBank;
    /**
     * Included adapter_verify bindings; FragmentBankDetailBindingImpl takes layoutPanEdt from slot
     * 20 and layoutVerifed from slot 19, links both to itself and drives the visibility of their
     * root views.
     */
    public final AdapterVerifyBinding layoutPanEdt;
    public final AdapterVerifyBinding layoutVerifed;
    public final LinearLayout verifyContainer;
    public final ImageView uploadCancelCheq;
    public final ImageView uploadPanCard;
    public final ProgressBar uploadPanCardProgress;
    public final ProgressBar uploadcancelCheqProgress;
    public final TextView cancelChequeLabel;
    public final TextView statusMessageTv;
    public final TextView infoMessageTv;
    public final TextView panCardNoLabel;
    public final TextView secondActionTv;
    public final TextView firstActionTv;

    public FragmentBankDetailBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatSpinner accountSpinner, Button accountSubmitBtn, EditText edtConfirmAccountNo, EditText edtIfsc, EditText edtName, EditText edtPanNo, EditText edtUserBank, AdapterVerifyBinding layoutPanEdt, AdapterVerifyBinding layoutVerifed, LinearLayout verifyContainer, ImageView uploadCancelCheq, ImageView uploadPanCard, ProgressBar uploadPanCardProgress, ProgressBar uploadcancelCheqProgress, TextView cancelChequeLabel, TextView statusMessageTv, TextView infoMessageTv, TextView panCardNoLabel, TextView secondActionTv, TextView firstActionTv) {
        // The 3 sizes the superclass's table of local field registrations: ids 0 and 2 for changes
        // from included bindings and id 1 for the observer registered in setObserver.
        super(_bindingComponent, _root, 3);
        this.accountSpinner = accountSpinner;
        this.accountSubmitBtn = accountSubmitBtn;
        this.edtConfirmAccountNo = edtConfirmAccountNo;
        this.edtIfsc = edtIfsc;
        this.edtName = edtName;
        this.edtPanNo = edtPanNo;
        this.edtUserBank = edtUserBank;
        this.layoutPanEdt = layoutPanEdt;
        this.layoutVerifed = layoutVerifed;
        this.verifyContainer = verifyContainer;
        this.uploadCancelCheq = uploadCancelCheq;
        this.uploadPanCard = uploadPanCard;
        this.uploadPanCardProgress = uploadPanCardProgress;
        this.uploadcancelCheqProgress = uploadcancelCheqProgress;
        this.cancelChequeLabel = cancelChequeLabel;
        this.statusMessageTv = statusMessageTv;
        this.infoMessageTv = infoMessageTv;
        this.panCardNoLabel = panCardNoLabel;
        this.secondActionTv = secondActionTv;
        this.firstActionTv = firstActionTv;
    }
    public abstract void setObserver(BankDetailBaseObserver Observer);

    /**
     * Returns whatever setObserver last stored, or null if it never ran.
     */
    public BankDetailBaseObserver getObserver() {
        return mObserver;
    }
}
