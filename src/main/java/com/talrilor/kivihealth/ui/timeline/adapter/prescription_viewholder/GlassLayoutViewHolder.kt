/*
 * Inflates the glass prescription layout without attaching it to parent, and can also inflate
 * extra eye child rows for callers to fill and add.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrilor.kivihealth.databinding.LayoutEyeChildItemBinding
import com.talrilor.kivihealth.databinding.LayoutPrescriptionGlassBinding

class GlassLayoutViewHolder(val context: Context, parent: ViewGroup) {

    val binding = LayoutPrescriptionGlassBinding.inflate(LayoutInflater.from(context), parent, false)

    /**
     * Inflates with no parent, so each call returns a new, detached row that the caller must add.
     */
    fun inflateEyeChildItem() = LayoutEyeChildItemBinding.inflate(LayoutInflater.from(context))


}
