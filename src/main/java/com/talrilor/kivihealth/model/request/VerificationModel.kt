package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A verification document to take away before its replacement (written from its caller, the
 * certificate screen): its address, the clinic, and which document it is (0 MRN certificate,
 * 1 ID proof front, 2 ID proof back, 3 educational, 4 other).
 */
data class VerificationModel(
    @Expose @SerializedName("certificateurl") val certificateUrl: String?,
    @Expose @SerializedName("clinicid") val clinicId: String,
    @Expose @SerializedName("certificatesupportid") val certificatesupporTId: String,
)
