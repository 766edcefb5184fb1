package com.talrilor.kivihealth.ui.register.clinictiming

import android.view.View
import androidx.databinding.BaseObservable

/**
 * What the clinic-timing screen shows: which weekdays are selected (Monday to Friday at first, as
 * in SetClinicTimeViewModel), the day and evening session times, and whether the evening row
 * shows. The fragment notifies the binding by the BR id of the property it changed.
 */
class SetUpClinicTimeObservable : BaseObservable() {

    var sundayIsSelected = false
    var mondayIsSelected = true
    var tuesdayIsSelected = true
    var wednesdayIsSelected = true
    var thursIsSelected = true
    var fridayIsSelected = true
    var saturdayIsSelected = false

    /** Day session opening and closing time, 12-hour text. */
    var startTime: String = ""
    var endTime: String = ""

    /** Evening session opening and closing time, 12-hour text. */
    var startTimeHint: String = ""
    var endTimeHint: String = ""

    var visibility: Int = View.GONE

    /**
     * Marks [day] (one of the view model's day keys) selected or not and returns the BR id of its
     * property, or 0 when [day] is no day key.
     */
    fun setDaySelected(day: String?, selected: Boolean): Int = when (day) {
        "sunday" -> { sundayIsSelected = selected; 354 }
        "monday" -> { mondayIsSelected = selected; 327 }
        "tuesday" -> { tuesdayIsSelected = selected; 406 }
        "wednesday" -> { wednesdayIsSelected = selected; 424 }
        "thursday" -> { thursIsSelected = selected; 399 }
        "friday" -> { fridayIsSelected = selected; 318 }
        "saturday" -> { saturdayIsSelected = selected; 347 }
        else -> 0
    }
}
