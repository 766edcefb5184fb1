/*
 * Holds the More screen's bound fields. Setting a field does not notify the layout, so callers
 * must call notifyPropertyChanged themselves.
 */
package com.talrilor.kivihealth.ui.home.more

import androidx.databinding.BaseObservable

class MorePageObservable : BaseObservable() {
    var unreadCount: Int = 0
    var selectedClinicIndex: Int = 0
    var selectedClinicName: String? = null
    var profileImageUrl: String? = null
    var profileName: String? = null
    var loadingVisibility: Int = 0 // 68, the clinic picker
    var appVersion: String? = null
    var selectedItem: Any? = null
    var clinicDoctorName: String? = null // 283
}
