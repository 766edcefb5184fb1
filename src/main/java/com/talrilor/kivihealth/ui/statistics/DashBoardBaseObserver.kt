package com.talrilor.kivihealth.ui.statistics

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.talrilor.kivihealth.model.response.DashBoardResponse
import com.talrilor.kivihealth.network.Resource

/**
 * State of the statistics screen (and of one filter chip in its list). The properties that the
 * layouts show notify their BR id when set; the others are plain, and their writer notifies.
 */
class DashBoardBaseObserver : BaseObservable() {
    var loading: Boolean = false
    /** 265 (mApplyButtonVisibility): the Apply button shows while nothing loads; its writer notifies 265. */
    val applyButtonVisibility: Boolean get() = !loading
    var showDateRange: Boolean = false
        set(value) { field = value; notifyPropertyChanged(316) }
    var fromDateText: String? = null
        set(value) { field = value; notifyPropertyChanged(300) }
    var toDateText: String? = null
        set(value) { field = value; notifyPropertyChanged(303) }
    var dateRangeText: String? = null
        set(value) { field = value; notifyPropertyChanged(395) }
    var isRangePickerOpen: Boolean = false
    var selectedFilter: String? = null
    var textInputFrom: String? = null
    var textInputTo: String? = null
    var response: Resource<DashBoardResponse>? = null
    var errorWithMsg: String? = null
    var paymentCurrentText: String? = null
        set(value) { field = value; notifyPropertyChanged(390) }
    var paymentPreviousText: String? = null
        set(value) { field = value; notifyPropertyChanged(387) }
    var paymentImage: Drawable? = null
        set(value) { field = value; notifyPropertyChanged(337) }
    var patientCurrentText: String? = null
        set(value) { field = value; notifyPropertyChanged(388) }
    var patientPreviousText: String? = null
        set(value) { field = value; notifyPropertyChanged(389) }
    var patientImage: Drawable? = null
        set(value) { field = value; notifyPropertyChanged(336) }
    var appointmentCurrentText: String? = null
        set(value) { field = value; notifyPropertyChanged(356) }
    var appointmentPreviousText: String? = null
        set(value) { field = value; notifyPropertyChanged(357) }
    var appointmentImage: Drawable? = null
        set(value) { field = value; notifyPropertyChanged(266) }

    // one filter chip
    var filterTitle: String? = null // 369
    var background: Drawable? = null // 367
    var textColor: Int = 0 // 368
}
