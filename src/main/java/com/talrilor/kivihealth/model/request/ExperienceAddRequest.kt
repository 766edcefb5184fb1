/*
 * Gson request body for adding experience entries for a clinic. It mirrors EducationAddRequest,
 * but the list holds ExperienceAddRequestArray items.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list property is experiences, but its JSON key is the singular "experience".
 */
data class ExperienceAddRequest(

    @SerializedName("fromplatform")
    @Expose
    var platform: String? = "android",

    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null,

    @SerializedName("experience")
    @Expose
    var experiences: ArrayList<ExperienceAddRequestArray>? = null
) {
    /**
     * The log label experienceAddRequestArrays matches neither the property nor its JSON key.
     */
    override fun toString(): String {
        return "ExperienceAddRequest(fromplatform=$platform, clinicid=$clinicId, experienceAddRequestArrays=$experiences)"
    }
}
