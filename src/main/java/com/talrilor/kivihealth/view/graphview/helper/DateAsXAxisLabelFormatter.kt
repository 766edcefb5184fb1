package com.talrilor.kivihealth.view.graphview.helper

import android.content.Context
import com.talrilor.kivihealth.view.graphview.DefaultLabelFormatter
import java.text.DateFormat
import java.util.Date

/** X values are dates (time in ms), shown in the device's short date format; Y values as numbers. */
open class DateAsXAxisLabelFormatter(context: Context) : DefaultLabelFormatter() {
    private val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(context)

    override fun formatLabel(value: Double, isValueX: Boolean): String =
        if (isValueX) dateFormat.format(Date(value.toLong())) else super.formatLabel(value, false)
}
