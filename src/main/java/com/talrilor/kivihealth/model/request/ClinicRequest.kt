/*
 * Wraps a single clinic id sent under the JSON key "clinicid".
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClinicRequest(
    @SerializedName("clinicid")
    @Expose
    private val clinicId: String?
)
