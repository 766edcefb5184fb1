/*
 * Inflates the prescription text timeline layout into a data binding when constructed, without
 * attaching it to the parent, which only supplies layout parameters for the inflated root.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutPrescriptionTextTimelineBinding

class VitalsViewHolder(context: Context?, parent: ViewGroup) {
    val binding: LayoutPrescriptionTextTimelineBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_prescription_text_timeline, parent, false
        )

}
