/*
 * Holds the statistics screen's state as a BaseObservable that the layouts bind to. Properties
 * with custom setters notify a fixed BR id as soon as they are set, and that id is often named
 * differently from the property. The other properties are plain storage, and the binding sees a
 * change only when the code that writes them calls notifyPropertyChanged. applyButtonVisibility
 * has no storage and is always derived from loading. The last three properties are used by one
 * filter chip in the list.
 */
package com.talrilor.kivihealth.ui.statistics

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.model.response.DashBoardResponse
import com.talrilor.kivihealth.network.Resource

/**
 * State of the statistics screen (and of one filter chip in its list). The properties that the
 * layouts show notify their BR id when set; the others are plain, and their writer notifies.
 */
class DashBoardBaseObserver : BaseObservable() {
    /**
     * This is plain, so setting it refreshes neither itself nor applyButtonVisibility in the
     * layout.
     */
    var loading: Boolean = false
    /** 265 (mApplyButtonVisibility): the Apply button shows while nothing loads; its writer notifies 265. */
    val applyButtonVisibility: Boolean get() = !loading
    /**
     * Notifies BR.mFilterVisibility rather than an id named after this property, so layouts must
     * bind that id.
     */
    var showDateRange: Boolean = false
        set(value) { field = value; notifyPropertyChanged(BR.mFilterVisibility) }
    var fromDateText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mEditFromDate) }
    var toDateText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mEditToDate) }
    var dateRangeText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mTextSelectedRange) }
    /**
     * These are plain state with no notification, so changing them redraws nothing by itself.
     */
    var isRangePickerOpen: Boolean = false
    var selectedFilter: String? = null
    var textInputFrom: String? = null
    var textInputTo: String? = null
    /**
     * Holds the last dashboard resource received.
     */
    var response: Resource<DashBoardResponse>? = null
    var errorWithMsg: String? = null
    /**
     * Each figure notifies its own id; for example, setting paymentPreviousText notifies
     * BR.mTextPaymentDue.
     */
    var paymentCurrentText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mTextPaymentRec) }
    var paymentPreviousText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mTextPaymentDue) }
    var paymentImage: Drawable? = null
        set(value) { field = value; notifyPropertyChanged(BR.mPaymentImage) }
    var patientCurrentText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mTextPaymentNew) }
    var patientPreviousText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mTextPaymentOld) }
    var patientImage: Drawable? = null
        set(value) { field = value; notifyPropertyChanged(BR.mPatientSatusImage) }
    var appointmentCurrentText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mTextAppointmentCount) }
    var appointmentPreviousText: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.mTextCancelledAppointment) }
    var appointmentImage: Drawable? = null
        set(value) { field = value; notifyPropertyChanged(BR.mAppointmentImage) }

    // one filter chip
    var filterTitle: String? = null // 369
    /**
     * The chip properties are plain. A textColor of 0 is a fully transparent color int until one
     * is set.
     */
    var background: Drawable? = null // 367
    var textColor: Int = 0 // 368
}
