/*
 * Maps a JSON object of four boolean flags onto a data class: an overall complete flag plus
 * verificationdetails, personaldetails and teleConsultationSettings.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its flag false, because that is the default of an unset primitive boolean
 * field.
 */
data class VerificationStatusResponse(
        @SerializedName("complete")
        @Expose
        val complete: Boolean,
        @SerializedName("verificationdetails")
        @Expose
        val verificationdetails: Boolean,
        @SerializedName("personaldetails")
        @Expose
        val personaldetails: Boolean,
        @SerializedName("teleConsultationSettings")
        @Expose
        val teleConsultationSettings: Boolean
)
