/*
 * Gson request body for adding education entries for a clinic. Annotations map each property to
 * its JSON key, platform defaults to "android", and the entries travel as a list of
 * EducationAddRequestArray.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EducationAddRequest(

    @SerializedName("fromplatform")
    @Expose
    var platform: String? = "android",

    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null,

    @SerializedName("educations")
    @Expose
    var educations: ArrayList<EducationAddRequestArray>? = null
) {
    /**
     * The log label for the entries is educationAddRequestArrays, not the JSON key educations, so
     * logs differ from the wire name.
     */
    override fun toString(): String {
        return "EducationAddRequest(fromplatform=$platform, clinicid=$clinicId, educationAddRequestArrays=$educations)"
    }
}
