/*
 * Gson request body that removes one education entry of a clinic, identified by educationId, with
 * platform defaulting to "android".
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * educationId defaults to 0 when the caller does not set it.
 */
data class EducationRemoveRequest(
    @SerializedName("fromplatform")
    @Expose
    var platform: String? = "android",

    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null,

    @SerializedName("educationid")
    @Expose
    var educationId: Int = 0
) {
    /**
     * Text for logging only; it does not affect serialization.
     */
    override fun toString(): String {
        return "EducationRemoveRequest(fromplatform=$platform, clinicid=$clinicId, educationId=$educationId)"
    }
}
