package com.talrilor.kivihealth.ui.mrnverification

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class MrnVerificationObservable: BaseObservable() {

    var mrnNumber: String? = null
    var issueDate: String? = null
    var status: Int = 0

    /**
     * Only certificatePath notifies on change; assigning the other fields does not update bound
     * views.
     */
    @Bindable
    var certificatePath = ""
        set(value) {
            field = value
            // data-binding property id of the certificate path
            notifyPropertyChanged(575)
        }

    var fileName: String? = null

}
