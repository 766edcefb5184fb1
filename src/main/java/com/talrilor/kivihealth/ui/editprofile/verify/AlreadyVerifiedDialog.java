/*
 * Shows a confirmation dialog whose title, question and optional document note depend on an
 * integer content type given at construction. onCreate inflates the data-bound layout and fills an
 * AlreadyVerifiedDialogModel from application string resources. It then copies those strings into
 * an AlreadyVerifiedDialogObserver, hands the observer to the binding, and routes both buttons to
 * onClick. Only the yes button reaches the caller's AlreadyVerifiedClickListener, which is
 * notified before the dialog is dismissed.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.talrilor.kividoctors.BR;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.KiviApplication;
import com.talrilor.kivihealth.databinding.DialogAlreadyVerifiedBinding;

public class AlreadyVerifiedDialog extends Dialog implements View.OnClickListener {

    /**
     * Callback for the yes button. It may be null, and then yes only closes the dialog.
     */
    public final AlreadyVerifiedClickListener clickListener;

    /**
     * Selects which texts onCreate loads, using 0, 1, 2 or 3. Any other value leaves title and
     * message null and hides the document line.
     */
    public final int contentType;

    public AlreadyVerifiedDialog(Context context, int contentSource, AlreadyVerifiedClickListener listener) {
        super(context, R.style.MaterialDialogSheet);
        this.clickListener = listener;
        this.contentType = contentSource;
    }

    @Override
    public final void onClick(View v) {
        // Yes notifies the listener first and then dismisses. Cancel only dismisses. Clicks from
        // any other view are ignored.
        if (v.getId() == R.id.btnYes) {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogAlreadyVerifiedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_already_verified, null, false, null);
        setContentView(binding.getRoot());

        AlreadyVerifiedDialogObserver observer = new AlreadyVerifiedDialogObserver();

        AlreadyVerifiedDialogModel viewModel = new AlreadyVerifiedDialogModel();
        // Strings are read through the application instance, not through the dialog's own context.
        Context context = KiviApplication.Companion.getInstance();

        switch (contentType) {
            case 0:
                viewModel.title = context.getString(R.string.text_remove_exp_topHeader);
                viewModel.message = context.getString(R.string.text_remove_exp_ques);
                break;
            case 1:
                viewModel.title = context.getString(R.string.text_remove_edu_topHeader);
                viewModel.message = context.getString(R.string.text_remove_edu_ques);
                break;
            case 2:
                viewModel.title = context.getString(R.string.text_remove_spec_topHeader);
                viewModel.message = context.getString(R.string.text_remove_spec_ques);
                break;
            case 3:
                // Only case 3 sets docText, so only this content type shows the extra document
                // line.
                viewModel.title = context.getString(R.string.already_verified_label);
                viewModel.message = context.getString(R.string.already_reverified_text);
                viewModel.docText = context.getString(R.string.already_verified_doc_text);
                break;
        }

        observer.title = viewModel.title;
        observer.notifyPropertyChanged(BR.textTopHeader);
        observer.message = viewModel.message;
        observer.notifyPropertyChanged(BR.textQues);
        // Visibility follows docText. For example, contentType 3 sets docText and gives VISIBLE,
        // while contentType 0 leaves it null and gives GONE.
        if (viewModel.docText != null) {
            observer.docText = viewModel.docText;
            observer.notifyPropertyChanged(BR.textDesc);
            observer.docVisibility = View.VISIBLE;
            observer.notifyPropertyChanged(BR.descVisibility);
        } else {
            observer.docVisibility = View.GONE;
            observer.notifyPropertyChanged(BR.descVisibility);
        }

        binding.setObserver(observer);

        // Neither the back key nor a touch outside closes the dialog, so the user has to press one
        // of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.btnCancel.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
    }

    /**
     * Implemented by the caller to act when the user confirms with yes.
     */
    public interface AlreadyVerifiedClickListener {
        void onConfirm();
    }
}
