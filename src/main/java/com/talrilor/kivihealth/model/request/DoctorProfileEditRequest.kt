/*
 * Body for editing a doctor profile: clinicid defaults to 0 and fromPlatform to "android".
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorProfileEditRequest(
    @SerializedName("clinicid")
    @Expose
    var clinicid: Int = 0,
    @SerializedName("fromplatform")
    @Expose
    var fromPlatform: String? = "android"
) {


    /**
     * Puts back the constructor default after fromPlatform has been reassigned or set to null.
     */
    fun resetFromPlatform() {
        fromPlatform = "android"
    }
}
