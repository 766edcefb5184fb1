package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Prefix of the automatic patient case id (AutoCaseIDSettings); field is the key to send a new
 * value under.
 */
data class LocalIdPreFix(
    @Expose @SerializedName("field") val field: String?,
    @Expose @SerializedName("value") val value: String?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("enabled") val enabled: Boolean
)
