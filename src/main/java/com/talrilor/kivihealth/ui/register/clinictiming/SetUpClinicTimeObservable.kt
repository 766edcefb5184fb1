package com.talrilor.kivihealth.ui.register.clinictiming

import android.view.View
import androidx.databinding.BaseObservable

/**
 * What the clinic-timing screen shows: which weekdays are selected (Monday to Friday at first, as
 * in SetClinicTimeViewModel), the day and evening session times, and whether the evening row
 * shows. CallbackDispatcher (kind 7) and the fragment notify the binding by the BR id of the property they change.
 */
class SetUpClinicTimeObservable : BaseObservable() {

    var sundayValid = false
    var mondayValid = true
    var tuesdayValid = true
    var wednesdayValid = true
    var thursdayValid = true
    var fridayValid = true
    var saturdayValid = false

    /** Day session opening and closing time, 12-hour text. */
    var startTime: String = ""
    var endTime: String = ""

    /** Evening session opening and closing time, 12-hour text. */
    var startTimeHint: String = ""
    var endTimeHint: String = ""

    var visibility: Int = View.GONE
}
