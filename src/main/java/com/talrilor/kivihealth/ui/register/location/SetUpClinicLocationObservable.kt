/*
 * Holds the city and pincode values bound to the location layout.
 */
package com.talrilor.kivihealth.ui.register.location

import androidx.databinding.BaseObservable

class SetUpClinicLocationObservable : BaseObservable() {

    var city: String? = null
    var pincode: String? = null
}
