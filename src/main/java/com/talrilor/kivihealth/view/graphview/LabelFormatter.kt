package com.talrilor.kivihealth.view.graphview

/** Turns an axis value into its label. */
interface LabelFormatter {
    fun formatLabel(value: Double, isValueX: Boolean): String

    var viewport: Viewport?
}
