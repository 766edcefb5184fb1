package com.talrilor.kivihealth.ui.home.calendar

import android.view.View
import androidx.databinding.BaseObservable

/**
 * State of the calendar tab's header, filters and counts. Plain fields: the writer calls
 * notifyPropertyChanged with the BR id given beside each field.
 */
class CalendarObservable : BaseObservable() {
    var clinicVisibility: Int = View.GONE // 68
    var title: String? = null // 283, clinic and doctor
    var consultantVisibility: Int = View.GONE // 292
    var summary: String? = null // 293, selected doctor
    var calendarModeText: String? = null // 328, month and year
    var filtersVisibility: Int = View.VISIBLE // 403, the status filters of today's list
    var todayCount: String? = null // 405, all appointments of the day
    var pendingCount: String? = null // 350, scheduled
    var upcomingCount: String? = null // 420, waiting
    var newCount: String? = null // 311, engaged
    var missedCount: String? = null // 294, done
    var filterOneSelected: Boolean = false // 295, done
    var filterTwoSelected: Boolean = true // 309, engaged
    var filterThreeSelected: Boolean = true // 348, scheduled
    var filterFourSelected: Boolean = true // 421, waiting
    var emptyViewVisibility: Int = View.GONE // 329
}
