/*
 * Shows one message with a single OK button and reports the press to an optional listener. Back
 * and outside touches are both disabled, so OK is the only way to close it.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogConfirmationBinding

class ConfirmationDialog(context: Context, private val message: String?, listener: OnOkClickListener?) : Dialog(context, R.style.DialogTheme), View.OnClickListener {
    private val listener: OnOkClickListener? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogConfirmationBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirmation, null, false)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnOk.setOnClickListener(this)
        // A null message is shown as an empty string.
        val text = String.format("%s", message?:"")
        binding.titleText.text = text


    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnOk) {
            // The callback runs before dismiss(), while the dialog is still showing; with no
            // listener, OK only closes it.
            listener?.onOkClick()
            dismiss()
        }
    }

    interface OnOkClickListener {
        fun onOkClick()
    }

}
