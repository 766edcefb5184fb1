/*
 * Shows a blocking notice that can be closed only by calling dismiss.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutDeviceSecurityInfoBinding

class DeviceSecurityInfoDialog(
    activity: AppCompatActivity,
    private val title: String,
    private val message: String,
    @JvmField val onConfirm: (() -> Unit)?
) :
    Dialog(activity, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context);
        val binding: LayoutDeviceSecurityInfoBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_device_security_info, null, false);
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Neither the back key nor a touch outside closes the dialog.
        setCancelable(false)
        // The title argument becomes the message view's text, and the message argument becomes the
        // confirm button's label.
        binding.messageView.text = title
        binding.confirmButton.text = message

        // Binding this dialog lets the layout reach onConfirm, which may be null, as a plain
        // field.
        binding.dialog = this
    }

}
