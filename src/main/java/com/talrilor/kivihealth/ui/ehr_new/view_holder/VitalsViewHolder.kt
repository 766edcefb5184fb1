/*
 * Holds the vitals section of the prescription pad: it binds the shared prescription observable
 * and lets a tap on the title toggle the section.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ViewVitalsBinding
import com.talrilor.kivihealth.model.response.VitalsTemplateNew
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable

class VitalsViewHolder(
    binding : ViewVitalsBinding, val mObservable: NewWritePrescriptionObservable,val vitals : ArrayList<VitalsTemplateNew>?) :
    PrescriptionPadViewHolder(binding.root), View.OnClickListener {

    val vitalsBinding = binding
    init{
        binding.prescriptionObservable = mObservable
        binding.titleText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            vitalsBinding.titleText.id -> {
                // A VISIBLE section passes false and INVISIBLE or GONE passes true, so each tap
                // flips it.
                mObservable.setSectionVisibility(vitalsVisible = mObservable.layoutVitalsDataVisibility != View.VISIBLE)
            }
        }
    }
}
