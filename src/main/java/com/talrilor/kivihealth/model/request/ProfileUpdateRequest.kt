/*
 * Wraps a PersonalDetails object for a profile update and adds a fixed platform tag and an
 * optional clinic id. The clinic id stays null until setClinicId is called after construction.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.PersonalDetails

class ProfileUpdateRequest(@SerializedName("personalDetails")
                           @Expose
                           private var personalDetails: PersonalDetails?) {

    @SerializedName("fromplatform")
    @Expose
    private val fromPlatform: String? = "android"

    @SerializedName("clinicid")
    @Expose
    private var clinicId: String? = null


    fun setClinicId(clinicId: String?) {
        this.clinicId = clinicId
    }

    override fun toString(): String {
        return "ProfileUpdateRequest(fromplatform=$fromPlatform, clinicid=$clinicId, personalDetails=$personalDetails)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileUpdateRequest) return false
        if (fromPlatform != other.fromPlatform) return false
        if (clinicId != other.clinicId) return false
        // Relies on the equals of PersonalDetails itself; two null details compare equal.
        if (personalDetails != other.personalDetails) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so the hash is still defined when every nullable field is
        // null.
        var result = fromPlatform?.hashCode() ?: 0
        result = result * 31 + (clinicId?.hashCode() ?: 0)
        result = result * 31 + (personalDetails?.hashCode() ?: 0)
        return result
    }
}
