package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reasons a consultation case can be completed or dismissed with.
 */
data class MarkReason(
    @Expose @SerializedName("reasons") val reasons: ArrayList<MarkReasonItem>? = null
)
