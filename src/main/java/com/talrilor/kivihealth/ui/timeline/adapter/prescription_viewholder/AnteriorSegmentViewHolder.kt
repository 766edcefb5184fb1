/*
 * Holds a freshly inflated anterior segment prescription layout that is not attached to parent, so
 * callers fill the binding and add its root themselves.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrilor.kivihealth.databinding.LayoutPrescriptionAnteriorSegmentBinding

class AnteriorSegmentViewHolder(context: Context, parent: ViewGroup) {

    val binding = LayoutPrescriptionAnteriorSegmentBinding.inflate(LayoutInflater.from(context), parent, false)

}
