/*
 * Wraps a PayloadReq so that Gson serializes it as the single "payload" field of the request body.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TeleConsultationReq(
    @SerializedName("payload")
    @Expose
    private val payload: com.talrilor.kivihealth.model.request.PayloadReq
)
