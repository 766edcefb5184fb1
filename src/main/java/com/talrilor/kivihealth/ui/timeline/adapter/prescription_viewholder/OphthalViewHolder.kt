/*
 * Inflates the LayoutPrescriptionOphthal layout detached from parent, so callers fill its binding
 * and add the root themselves.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrilor.kivihealth.databinding.LayoutPrescriptionOphthalBinding

class OphthalViewHolder(context: Context, parent: ViewGroup) {

    val binding = LayoutPrescriptionOphthalBinding.inflate(LayoutInflater.from(context), parent, false)

}
