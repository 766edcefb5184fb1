/*
 * Gives a weekday label its selected or unselected look, driven by the weekdaysSelectedStyle
 * binding attribute.
 */
package com.talrilor.kivihealth.ui.register.clinictiming

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.talrilor.kividoctors.R

object SetUpClinicTimeBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["weekdaysSelectedStyle"], requireAll = false)
    fun setSelectedStyle(
        textView: TextView,
        value: Boolean,
    ) {
        // A true value gives color_FFFFFF text on drawable_bluefront_cover, and a false value
        // gives color_333333 text on drawable_front_cover.
        textView.setTextColor(ContextCompat.getColor(textView.context,
            if (value) R.color.color_FFFFFF else R.color.color_333333))
        textView.background =
            ContextCompat.getDrawable(
                textView.context,
                if (value) {
                    R.drawable.drawable_bluefront_cover
                } else {
                    R.drawable.drawable_front_cover
                })
    }
}
