/*
 * Describes a verification document's state: an integer verified flag, an optional cancel reason
 * and an optional verification type string.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationDocument(
    @Expose @SerializedName("isverified") val isVerified: Int,
    @Expose @SerializedName("cancelreason") val cancelReason: String?,
    @Expose @SerializedName("verificationtype") val verificationType: String?
)
