/*
 * Shows a message with two answer buttons, reports the choice to listener as true or false, then
 * closes. The short constructor gives no title, keeps the layout's button texts and allows back
 * and outside touches. The long one sets the title, the button texts and whether those two ways
 * out are allowed. Closing by back or by an outside touch does not call the listener.
 */
package com.talrilor.kivihealth.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogCustomAlertBinding

class CustomAlertDialog : Dialog, View.OnClickListener  {
    private val listener: OnOptionClickListener
    private val message: String
    private val title: String
    /**
     * These stay null under the short constructor, which leaves the layout's own button texts in
     * place.
     */
    private var okText: String? = null
    private var cancelText: String? = null
    private val cancelable: Boolean

     constructor(activity: FragmentActivity, message: String, listener: OnOptionClickListener) : super(activity, R.style.DialogTheme_Wrap){
        cancelable = true
        this.listener = listener
        this.message = message
        title = ""

    }

     constructor(
        context: Activity, title: String, message: String,
        okText: String?, cancelText: String?, cancelable: Boolean,
        listener: OnOptionClickListener
    ) : super(context, R.style.DialogTheme_Wrap) {
        this.listener = listener
        this.message = message
        this.title = title
        this.okText = okText
        this.cancelText = cancelText
        this.cancelable = cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogCustomAlertBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_custom_alert, null, false
        )
        setContentView(binding.root)
        // One flag governs both back and outside touches, so they are either both allowed or both
        // blocked.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        val titleLength = title.length
        // The binding names are crossed: okText shows the title, titleText is tvCancel (the first
        // word, answers false) and cancelText is tvOk (the second word, answers true).
        if (titleLength > 0) {
            binding.okText.text = title
            binding.okText.visibility = View.VISIBLE
        } else binding.okText.visibility = View.GONE
        // A null or empty text leaves the layout's default on that button.
        if (okText != null && okText!!.isNotEmpty()) binding.titleText.text = okText
        if (cancelText != null && cancelText!!.isNotEmpty()
        ) binding.cancelText.text = cancelText
        binding.messageText.text = message
        binding.titleText.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tvOk) listener.onOptionSelected(true) else if (view.id == R.id.tvCancel) listener.onOptionSelected(
            false
        )
        // dismiss() follows every click, after the callback has run.
        dismiss()
    }

    interface OnOptionClickListener {
        fun onOptionSelected(isOk: Boolean)
    }
}
