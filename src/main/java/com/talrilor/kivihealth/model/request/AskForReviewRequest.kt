/*
 * Request body that asks a patient for a review. It carries the patient, the clinic, what the
 * review is for and the SMS text.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only patientId may be null; the other three must be given.
 */
data class AskForReviewRequest(
    @SerializedName("patientid")
    @Expose
    private val patientId: String?,
    @SerializedName("clinicid")
    @Expose
    private val clinicId: String,
    @SerializedName("reviewfor")
    @Expose
    private val reviewFor: String,
    @SerializedName("smscontent")
    @Expose
    private val smsContent: String
)
