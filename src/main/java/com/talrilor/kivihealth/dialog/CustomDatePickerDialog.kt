package com.talrilor.kivihealth.dialog

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * A date picker that offers no date after today (a chart value, for one, can't lie in the future).
 */
class CustomDatePickerDialog(
    context: Context,
    themeResId: Int,
    listener: OnDateSetListener?,
    year: Int,
    month: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, themeResId, listener, year, month, dayOfMonth) {
    init {
        datePicker.maxDate = Calendar.getInstance().timeInMillis
    }
}
