/*
 * Shows a non-cancelable confirmation dialog for recording immunizations. It fills the dose,
 * vaccine and batch labels from the first entry of the list and puts title in the
 * administered-date label. Yes is handled by SaveVaccinesClickListener with this dialog, and the
 * list, activity and saveCallback stay available as public fields.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.VaccinationSureDialogBinding
import com.talrilor.kivihealth.model.request.CreateVaccinesPatientimmunization
import unnamed.SwitchClickListener

@StabilityInferred(parameters = 0)
class VaccinationSureDialog(val title: String, val immunizations: ArrayList<CreateVaccinesPatientimmunization>, val activity: VaccinationScheduleActivity, val saveCallback: VaccinationSureDialog.OnClickListener) : Dialog(activity, R.style.MaterialDialogSheet) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Wraps the window to its content size and centers it on screen.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        val binding: VaccinationSureDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vaccination_sure_dialog, null, false)
        setContentView(binding.root)
        // Not cancelable, so the back key does not dismiss it.
        setCancelable(false)
        // Only the first immunization is shown; an empty list leaves these labels as the layout
        // defines them.
        if (immunizations.size > 0) {
            binding.doseNameText.text = immunizations[0].doseName ?: ""
            binding.vaccineNameText.text = immunizations[0].vaccineName ?: ""
            binding.batchNoText.text = immunizations[0].batchNo ?: ""
        }
        binding.administeredDateText.text = title
        binding.btnYes.setOnClickListener(SaveVaccinesClickListener(this))
        binding.btnNo.setOnClickListener(SwitchClickListener(this, 12))
    }

    interface OnClickListener {
    }

}
