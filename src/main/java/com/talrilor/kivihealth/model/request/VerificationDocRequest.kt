/*
 * Holds the fields of a verification request, which Gson writes to JSON under the lowercase keys
 * set by each SerializedName.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only clinicid has no default, so every caller must pass it, even as null; isVerified defaults to
 * Int.MAX_VALUE.
 */
data class VerificationDocRequest(
    @SerializedName("fromplatform")
    @Expose
    val fromPlatform: String = "android",
    @SerializedName("doctorid")
    @Expose
    var doctorid: String? = null,
    @SerializedName("clinicid")
    @Expose
    var clinicid: String?,
    @SerializedName("verificationtype")
    @Expose
    var verificationType: String? = null,
    @SerializedName("isverified")
    @Expose
    var isVerified: Int = Int.MAX_VALUE
)
