package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import androidx.databinding.BaseObservable

// Notification ids are the generated data binding property ids
class InvoiceCategoryObserver : BaseObservable() {

    /**
     * Each setter notifies even when the value is unchanged, so reassigning the same value still
     * refreshes the view.
     */
    var positionText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(514)
        }

    var categoryName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(193)
        }

    var upEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(195)
        }

    var downEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(194)
        }

}
