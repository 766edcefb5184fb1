package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.databinding.LayoutPrescriptionPatientBinding
import com.talrilor.kivihealth.model.response.PrescriptionRItem
import com.talrilor.kivihealth.ui.timeline.adapter.TimelineViewHolder

class PrescriptionViewHolder(val binding: LayoutPrescriptionPatientBinding, mOptionClickLiveData: MutableLiveData<Any?>) :
    TimelineViewHolder(binding.root) {

    var prescription: PrescriptionRItem? = null

    init {
        // Posts the tapped view with whatever prescription is set, as the other rows do; the
        // prescription is null if it was never assigned.
        binding.imageView.setOnClickListener { mOptionClickLiveData.value = Pair(it, prescription) }
    }

    companion object {
        // Assigning viewType
        const val viewType = 0
    }
}
