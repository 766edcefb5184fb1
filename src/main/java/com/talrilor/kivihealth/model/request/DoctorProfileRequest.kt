/*
 * Body for fetching a doctor profile, carrying an integer app version, the platform and the clinic
 * id.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorProfileRequest(
        @SerializedName("appversion")
        @Expose
        var appVersion: Int,
        @SerializedName("fromplatform")
        @Expose
        var fromPlatform: String?,
        @SerializedName("clinicid")
        @Expose
        var clinicid: String?
) {
    /**
     * Returns a copy with only clinicid replaced, leaving this instance unchanged.
     */
    fun withClinicId(clinicid: String?): DoctorProfileRequest = copy(clinicid = clinicid)
}
