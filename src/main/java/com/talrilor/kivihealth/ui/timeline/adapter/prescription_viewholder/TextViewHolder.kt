/*
 * Adds one titled text block to a parent container. addText inflates a fresh holder, prefixes the
 * title with a coloured HTML bullet, fills the description as HTML or as plain text, and appends
 * the block to parent.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrilor.kivihealth.databinding.LayoutPrescriptionTextTimelineBinding
import com.talrilor.kivihealth.utils.KiviUtils

class TextViewHolder(context: Context, parent: ViewGroup) {

    val binding = LayoutPrescriptionTextTimelineBinding.inflate(LayoutInflater.from(context), parent, false)

    companion object {

        // The title is always parsed as HTML, so markup inside it is rendered rather than shown.
        fun addText(context: Context, parent: ViewGroup, title: String, description: String, showAsHtmlDesc: Boolean) {
            val holder = TextViewHolder(context, parent)

            val bulletTitle = "<b><font color='#ff867a'>•</font></b> ".plus(title)

            holder.binding.apply {
                titleText.text = KiviUtils.fromHtmlCompat("".plus(bulletTitle))

                /* Set description text */
                if (showAsHtmlDesc || description.contains("font")) {
                    // HTML is used when showAsHtmlDesc is set or when the description contains
                    // "font", so text with font tags renders even without the flag.
                    descriptionText.text = KiviUtils.fromHtmlCompat(description)
                } else {
                    // Plain text shows any markup characters literally.
                    descriptionText.text = description
                }

                // Add view to parent layout
                parent.addView(root)
            }
        }
    }
}
