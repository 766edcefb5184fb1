package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Marks a consent form as the clinic's default, or takes the mark away.
 */
data class MarkAsDefaultReq(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("markasdefault") val markAsDefault: Boolean
)
