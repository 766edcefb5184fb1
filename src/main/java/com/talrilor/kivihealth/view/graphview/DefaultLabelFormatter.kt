package com.talrilor.kivihealth.view.graphview

import java.text.NumberFormat

/** Numbers with at most two decimals. */
open class DefaultLabelFormatter : LabelFormatter {
    override var viewport: Viewport? = null

    private val numberFormat = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }

    override fun formatLabel(value: Double, isValueX: Boolean): String = numberFormat.format(value)
}
