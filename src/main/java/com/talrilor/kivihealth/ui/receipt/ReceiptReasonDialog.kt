/*
 * Shows an untitled confirmation dialog for deleting a receipt, with a reason field. Each text
 * change is copied into reason. reasonLiveData is what callers observe for the submitted reason.
 */
package com.talrilor.kivihealth.ui.receipt

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ReceiptReasonDialogBinding

class ReceiptReasonDialog(private val mContext: Context) :
    Dialog(mContext, R.style.DialogTheme) {

    private lateinit var binding: ReceiptReasonDialogBinding
    private val defaultMessage =
        "Are you sure you want to delete this receipt?"

    /**
     * Starts empty and is never cleared here, only overwritten by edits.
     */
    var reason = ""
    val reasonLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.receipt_reason_dialog,
            null, false
        )
        setContentView(binding.root)
        // Touches outside the window don't dismiss the dialog.
        setCanceledOnTouchOutside(false)
        // Gives the layout's binding variable this dialog instance.
        binding.dialog = this
        binding.messageText.text = defaultMessage

        binding.reasonEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Do nothing*/
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Holds the whole current text after every edit, and is empty when the field is
                // cleared.
                reason = s.toString()
            }

            override fun afterTextChanged(s: Editable?) { /* Do nothing*/
            }
        })
    }
}
