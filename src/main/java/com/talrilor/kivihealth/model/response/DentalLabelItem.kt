package com.talrilor.kivihealth.model.response

/**
 * A label row of the dental chart: the quadrant names (string resources) and numbers above and
 * below the middle line.
 */
data class DentalLabelItem(
    val upperLabelRes: Int,
    val upperCount: Int,
    val lowerLabelRes: Int,
    val lowerCount: Int
) : DentalViewItem()
