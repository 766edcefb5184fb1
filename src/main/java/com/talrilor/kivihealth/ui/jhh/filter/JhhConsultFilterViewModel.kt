/*
 * Formats and parses dd-MM-yyyy date strings for the consult filter screen, using Locale.US so the
 * output does not vary with the device locale.
 */
package com.talrilor.kivihealth.ui.jhh.filter

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class JhhConsultFilterViewModel @Inject constructor() : BaseViewModel() {
    var activity: JhhConsultFilterActivity? = null

    /**
     * A new SimpleDateFormat is built on each call. The !! assertion means the date must be
     * non-null.
     */
    fun formatDate(date: Date?): String {
        val fmt: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        return fmt.format(date!!)
    }

    /**
     * Returns null when the text does not parse. A null argument becomes the string "null" through
     * toString, which also fails to parse and yields null.
     */
    fun parseDate(sDate: String?): Date? {
        val fmt: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        var dt: Date? = null
        try {
            dt = fmt.parse(sDate.toString())
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return dt
    }
}
