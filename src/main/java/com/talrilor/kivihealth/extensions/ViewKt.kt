/*
 * Replaces a view's background with a GradientDrawable built in code: a solid fill with rounded
 * corners, and optionally a stroke border. setRoundedBackground and setRoundedSolidBackground
 * build the same drawable. Each call replaces whatever background the view had before.
 */
package com.talrilor.kivihealth.extensions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt

fun View.setRoundedBackground(
    @ColorInt color: Int,
    cornerRadius: Float
) {
    val drawable = GradientDrawable().apply {
        setColor(ColorStateList.valueOf(color))
        // The radius applies to all four corners and is given in pixels.
        this.cornerRadius = cornerRadius
    }
    background = drawable
}

@SuppressLint("UseCompatLoadingForDrawables")
fun View.setRoundedSolidBackground(
    @ColorInt color: Int,
    cornerRadius: Float
) {
    background = GradientDrawable().apply {
        setColor(ColorStateList.valueOf(color))
        this.cornerRadius = cornerRadius
    }
}

@SuppressLint("UseCompatLoadingForDrawables")
fun View.setRoundedBorderBackground(
    @ColorInt color: Int,
    borderColor: Int,
    borderWidth: Int,
    cornerRadius: Float
) {
    background = GradientDrawable().apply {
        setColor(ColorStateList.valueOf(color))
        this.cornerRadius = cornerRadius
        // borderWidth is in pixels. borderColor is read as a packed ARGB int, the same as color.
        setStroke(
            borderWidth,
            ColorStateList.valueOf(borderColor)
        )
    }
}
