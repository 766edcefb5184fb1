/*
 * Carries an enabled flag plus an optional corporate name and id, each read from or written to the
 * JSON key of the same name.
 */
package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JhhVaccination(
    @Expose
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @Expose
    @SerializedName("corporateName")
    val corporateName: String?,
    @Expose
    @SerializedName("corporateId")
    val corporateId: String?
)
