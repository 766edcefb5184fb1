/*
 * Carries the clinic, doctor and case ids returned for a captured case, any of which may be null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptureCaseResponse(
    @SerializedName("clinicid")
    @Expose
    val clinicid: String?,

    @SerializedName("doctorid")
    @Expose
    val doctorid: String?,

    @SerializedName("caseid")
    @Expose
    val caseid: String?
)
