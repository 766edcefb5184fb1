/*
 * Carries a mobile number, an OTP and a purpose string for Gson to send.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * forValue maps to the JSON key "for", a Kotlin keyword that cannot name the property.
 */
data class VerifyOtpRequest(
    @SerializedName("mobileno")
    @Expose
    var mobileno: String?,
    @SerializedName("for")
    @Expose
    var forValue: String?,
    @SerializedName("otp")
    @Expose
    var otp: String?
)
