/*
 * Inflates the text timeline layout for these parameters without attaching it to parent, so
 * callers add binding.root themselves.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrilor.kivihealth.databinding.LayoutPrescriptionTextTimelineBinding

class HneParamsViewHolder(context: Context, parent: ViewGroup) {

    val binding = LayoutPrescriptionTextTimelineBinding.inflate(LayoutInflater.from(context), parent, false)

}
