/*
 * Holds one row's display values for data binding. Each setter stores the new value and then
 * notifies a generated binding id whose name differs from the property, for example positionText
 * fires srNo.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR

// Notification ids are the generated data binding property ids
class InvoiceCategoryObserver : BaseObservable() {

    var positionText: String? = null
        set(value) {
            field = value
            // The setter notifies on every assignment, even when the value is unchanged, so each
            // bind refreshes the bound view.
            notifyPropertyChanged(BR.srNo)
        }

    var categoryName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.invoiceCategoryText)
        }

    var upEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.invoiceEditEnable)
        }

    var downEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.invoiceDeleteEnable)
        }

}
