/*
 * Shows a cancelable dialog without a title bar. It sets the message from an application string
 * and gives the OK button a SwitchClickListener built with this dialog and the code 9.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.KiviApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.SwitchClickListener;

public class UploadVerificationDialog extends Dialog {

    public UploadVerificationDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content has to be set before findViewById. Otherwise the lookups return null and setText
        // throws.
        setContentView(R.layout.dialog_upload_verification);
        this.setCancelable(true);
        TextView messageTextView = (TextView) findViewById(R.id.textUpgrade);
        messageTextView.setText(KiviApplication.Companion.getInstance().getString(R.string.text_upload_banking));
        View okBtn = findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new SwitchClickListener(this, 9));
    }

    /**
     * Source retention means this annotation is used only for compile-time checks and is absent
     * from class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogSrc {

    }

    public static final int defaultSource = 0;
}
