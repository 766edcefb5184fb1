/*
 * Defines data-binding attribute adapters for calendar TextViews. strikeThrough adds or clears the
 * strike-through paint flag and sets alpha to 0.3 or 1. weekDisabled disables the view and dims it
 * to 0.5. bindSelected sets the selected state. strikeThrough and weekDisabled both write alpha,
 * so on a view that uses both, the binding applied last decides the alpha.
 */
package com.talrilor.kivihealth.ui.home.calendar

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter

object CalendarBindingAdapter {

    @JvmStatic
    @BindingAdapter("strikeThrough")
    fun bindStrikeThrough(textView: TextView, strikeThrough: Boolean) {
        if (true == strikeThrough) {
            textView.alpha = WEEK_DISABLED_TEXT_ALPHA
            // OR adds only the strike-through bit and leaves the other paint flags unchanged.
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.alpha = WEEK_ENABLED_TEXT_ALPHA
            // AND with the inverted flag clears only the strike-through bit.
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @JvmStatic
    @BindingAdapter("weekDisabled")
    fun bindDisabledState(textView: TextView, disabled: Boolean) {
        // The view is enabled exactly when disabled is false.
        textView.isEnabled = disabled != true
        textView.alpha = if (true == disabled) 0.5f else WEEK_ENABLED_TEXT_ALPHA
    }

    @JvmStatic
    @BindingAdapter("bindSelected")
    fun bindSelected(textView: TextView, selected: Boolean) {
        textView.isSelected = selected == true
    }

    private const val WEEK_ENABLED_TEXT_ALPHA = 1f
    private const val WEEK_DISABLED_TEXT_ALPHA = 0.3f
}
