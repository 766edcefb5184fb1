package com.talrilor.kivihealth.ui.mrnverification

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class MrnVerificationObservable: BaseObservable() {

    // data-binding property ids: 574 the number, 178 the icons' state, 578 the file name
    var mrnNumber: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.textMRNNo) }
    var issueDate: String? = null
    var status: Int = 0
        set(value) { field = value; notifyPropertyChanged(BR.imageMrnDocVisibility) }

    /**
     * issueDate is not bound to any view, so assigning it does not notify.
     */
    @Bindable
    var certificatePath = ""
        set(value) {
            field = value
            // data-binding property id of the certificate path
            notifyPropertyChanged(BR.textMRNNoUrl)
        }

    var fileName: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.textMrnFileName) }

}
