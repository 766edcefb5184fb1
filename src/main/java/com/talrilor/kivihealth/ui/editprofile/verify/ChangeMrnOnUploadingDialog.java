/*
 * Shows a dialog without a title bar, built from the change-MRN layout, and gives each of its two
 * buttons a ChangeMrnClickListener that targets this dialog. The two listeners differ only in the
 * integer passed: 0 for yes and 1 for cancel. The listener passed at construction is kept in a
 * public field and provides the VerificationCertificateFragment through getFragment.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.databinding.DialogChangeMrnBinding;
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment;

import unnamed.ChangeMrnClickListener;

public class ChangeMrnOnUploadingDialog extends Dialog {
    /**
     * Set once in the constructor. It is the source of the certificate fragment.
     */
    public final ChangeMrnOnUploadingClickListener mrnChangeListener;

    public ChangeMrnOnUploadingDialog(FragmentActivity fragmentActivity,
                                      ChangeMrnOnUploadingClickListener listener) {
        super(fragmentActivity, R.style.MaterialDialogSheet);
        this.mrnChangeListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The binding has to be inflated and set as content before its buttons can be wired.
        DialogChangeMrnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.dialog_change_mrn, null, false, null);
        setContentView(binding.getRoot());

        // Both buttons use one listener class with this dialog as target; only the integer
        // argument tells the two apart.
        binding.btnYes.setOnClickListener(new ChangeMrnClickListener(this, 0));

        binding.btnCancel.setOnClickListener(
            new ChangeMrnClickListener(this, 1));

    }

    /**
     * Hands the dialog's buttons the certificate screen they act on.
     */
    public interface ChangeMrnOnUploadingClickListener {
        VerificationCertificateFragment getFragment();
    }
}
