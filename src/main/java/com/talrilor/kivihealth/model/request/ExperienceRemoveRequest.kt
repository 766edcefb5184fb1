/*
 * Gson request body that removes one experience entry of a clinic by experienceId, with platform
 * defaulting to "android".
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * experienceId defaults to 0 if it is not set.
 */
data class ExperienceRemoveRequest(
    @SerializedName("fromplatform")
    @Expose
    var platform: String? = "android",

    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null,

    @SerializedName("experienceid")
    @Expose
    var experienceId: Int = 0
) {
    /**
     * Text for logging only; it does not affect serialization.
     */
    override fun toString(): String {
        return "ExperienceRemoveRequest(fromplatform=$platform, clinicid=$clinicId, experienceId=$experienceId)"
    }
}
