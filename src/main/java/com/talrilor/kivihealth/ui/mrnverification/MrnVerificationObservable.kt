package com.talrilor.kivihealth.ui.mrnverification

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class MrnVerificationObservable: BaseObservable() {

    // data-binding property ids: 574 the number, 178 the icons' state, 578 the file name
    var mrnNumber: String? = null
        set(value) { field = value; notifyPropertyChanged(574) }
    var issueDate: String? = null
    var status: Int = 0
        set(value) { field = value; notifyPropertyChanged(178) }

    /**
     * issueDate is not bound to any view, so assigning it does not notify.
     */
    @Bindable
    var certificatePath = ""
        set(value) {
            field = value
            // data-binding property id of the certificate path
            notifyPropertyChanged(575)
        }

    var fileName: String? = null
        set(value) { field = value; notifyPropertyChanged(578) }

}
