/*
 * Holds the form's text fields for data binding. Only speciality tells bindings about changes, so
 * a value set in code, such as from the speciality dialog, reaches the layout.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR

class VerificationPersonalInfoObservable : BaseObservable() {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    var speciality: String? = null
        set(value) {
            field = value
            // notifies bindings of the change (binding id 352)
            notifyPropertyChanged(BR.mSpeciality)
        }
}
