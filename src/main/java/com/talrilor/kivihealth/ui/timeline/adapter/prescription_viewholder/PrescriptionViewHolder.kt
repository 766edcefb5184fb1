package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.databinding.LayoutPrescriptionPatientBinding
import com.talrilor.kivihealth.model.response.PrescriptionRItem
import com.talrilor.kivihealth.ui.timeline.adapter.TimelineViewHolder

class PrescriptionViewHolder(val binding: LayoutPrescriptionPatientBinding, mOptionClickLiveData: MutableLiveData<Any>) :
    TimelineViewHolder(binding.root) {

    var prescription: PrescriptionRItem? = null

    init {
        // Posts whatever prescription is set when clicked, which is null if it was never assigned.
        binding.imageView.setOnClickListener { mOptionClickLiveData.value = prescription }
    }

    companion object {
        // Assigning viewType
        const val viewType = 0
    }
}
