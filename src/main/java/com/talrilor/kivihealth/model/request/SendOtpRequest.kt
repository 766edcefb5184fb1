/*
 * Gson request body with nullable mobileno, for and doctorId values.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key for is a Kotlin keyword, so the property is named forValue while the serialized key
 * stays for.
 */
data class SendOtpRequest(@SerializedName("mobileno") @Expose private var mobileno: String?,
                          @SerializedName("for") @Expose private var forValue: String?,
                          @SerializedName("doctorId") @Expose private var doctorId: String?)
