/*
 * Request body that sends an email and a mobile number together with the platform, for checking a
 * user.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Neither the email nor the mobile number may be null. The mobile number goes out under the
 * camel-case key mobileNumber, while the other two keys are lower case.
 */
data class CheckUserRequest private constructor(
    @SerializedName("fromplatform")
    @Expose
    private val fromplatform: String,
    @SerializedName("email")
    @Expose
    private val email: String,
    @SerializedName("mobileNumber")
    @Expose
    private val mobileNumber: String
) {
    // The platform is always sent as "android".
    constructor(email: String, mobileNumber: String) : this("android", email, mobileNumber)
}
