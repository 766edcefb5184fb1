/*
 * One experience entry for ExperienceAddRequest, holding a from/to period and free text.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable strings defaulting to null, and no date format is enforced.
 */
data class ExperienceAddRequestArray(
    @SerializedName("from")
    @Expose
    var from: String? = null,
    @SerializedName("to")
    @Expose
    var to: String? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null
) {
    /**
     * Text for logging only.
     */
    override fun toString(): String {
        return "ExperienceAddRequestArray(from=$from, to=$to, description=$description)"
    }
}
