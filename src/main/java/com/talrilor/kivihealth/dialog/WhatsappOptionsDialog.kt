/*
 * Shows a dialog with three WhatsApp options: chat, voice call and video call. Each option row
 * gets its own WhatsappOptionsClickListener built with this dialog and the option's index.
 * optionListener is the ClickListener passed in by the caller.
 */
package com.talrilor.kivihealth.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.WhatsappDialogBinding
import unnamed.WhatsappOptionsClickListener

class WhatsappOptionsDialog(context: Activity, val optionListener: ClickListener) :
    Dialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Called before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: WhatsappDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                getContext()
            ), R.layout.whatsapp_dialog, null, false
        )
        setContentView(binding.getRoot())
        setCancelable(true)
        // Both the back button and a touch outside close the dialog without picking an option.
        setCanceledOnTouchOutside(true)

        // Indices 0, 1 and 2 tell the shared listener which option was tapped: chat, voice call or
        // video call.
        binding.chatLayout.setOnClickListener(WhatsappOptionsClickListener(this, 0))
        binding.voiceCallLayout.setOnClickListener(WhatsappOptionsClickListener(this, 1))
        binding.videoCallLayout.setOnClickListener(WhatsappOptionsClickListener(this, 2))
    }

    /** Told which option was picked: "chat", "voice" or "video". */
    interface ClickListener {
        fun onWhatsappOptionSelected(type: String)
    }
}
