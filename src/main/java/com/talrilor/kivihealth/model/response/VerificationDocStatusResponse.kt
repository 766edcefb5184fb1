/*
 * Pairs a verification flag sent as an integer with an optional Status object.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationDocStatusResponse(
    @Expose @SerializedName("isverified") val isVerified: Int,
    @Expose @SerializedName("status") val status: Status?
)
