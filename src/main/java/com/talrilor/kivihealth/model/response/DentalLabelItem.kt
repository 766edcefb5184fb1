package com.talrilor.kivihealth.model.response

/**
 * A quadrant heading row of the dental chart: the upper and lower quadrants' labels (string
 * resources) and their numbers.
 */
data class DentalLabelItem(
    val upperLabelRes: Int,
    val upperCount: Int,
    val lowerLabelRes: Int,
    val lowerCount: Int
) : DentalViewItem()
