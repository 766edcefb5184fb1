/*
 * Asks the user to confirm deleting a progress note. The layout gets this instance through
 * binding.dialog, and listener is a @JvmField, so binding code reads it as a plain field.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogDeleteAlertBinding

class DeleteAlertDialog(activity: FragmentActivity,
                        @JvmField val listener: (Boolean) -> Unit) :
    Dialog(activity, R.style.DialogTheme) {
    private lateinit var binding: DialogDeleteAlertBinding
    /**
     * This fixed text is put into messageText in onCreate.
     */
    private val message = "Are you sure you want to delete this progress note?"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_alert, null, false)
        setContentView(binding.root)
        // A touch outside does not close the dialog, but the back key still cancels it because
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false)
        binding.dialog = this
        binding.messageText.text = message
    }
}
