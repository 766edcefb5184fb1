/*
 * Builds a titleless, cancelable dialog from a data-bound layout and wires its two buttons in
 * onCreate. The OK button's listener receives both the binding and the dialog, while shiftCallback
 * holds the receiver of onShift.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.VaccinationShiftDialogBinding
import unnamed.DispatchClickListener
import unnamed.SwitchClickListener

/**
 * A two-button dialog: OK hands the typed number of days to the callback.
 */
@StabilityInferred(parameters = 0)
class VaccinationShiftDialog(activity: VaccinationScheduleActivity, val shiftCallback: VaccinationShiftDialog.OnClickListener) : Dialog(activity, R.style.MaterialDialogSheet) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: VaccinationShiftDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vaccination_shift_dialog, null, false)
        setContentView(binding.root)
        // The back key can close the dialog without going through the OK button.
        setCancelable(true)
        binding.okButton.setOnClickListener(DispatchClickListener(26, binding, this))
        binding.cancelButton.setOnClickListener(SwitchClickListener(this, 11))
    }

    interface OnClickListener {
        /** The number of days to move the next doses by, as typed. */
        fun onShift(shiftDays: String?)
    }
}
