package com.talrilor.kivihealth.ui.clinicsettings.print.receipt

import android.view.View
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR

/**
 * footerText and signatureVisibility notify the binding when they change. The other fields are
 * picked up only when the binding re-reads them.
 */
class ReceiptSettingObservable : BaseObservable() {
    var copies = 0

    /**
     * Visibility fields hold View constants and start as GONE, so each section stays hidden until
     * set.
     */
    var clinicNameVisibility = View.GONE
    var clinicName = ""

    var addressVisibility = View.GONE
    var address = ""

    var phone = ""
    var email = ""

    var logoVisibility = View.GONE
    var logoUrl = ""

    var footerNote = ""

    var footerVisibility = View.GONE
    var footerText = ""
        set(value) {
            field = value
            // data binding property id
            notifyPropertyChanged(BR.labelNotes)
        }
    var headerVisibility = View.GONE

    var doctorNameVisibility = View.GONE
    var signatureVisibility = View.GONE
        set(value) {
            field = value
            // data binding property id
            notifyPropertyChanged(BR.cardInvoiceCategoryVisibility)
        }
}
