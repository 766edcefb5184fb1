package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Running number of the automatic patient case id (AutoCaseIDSettings); field is the key to send
 * a new value under.
 */
data class LocalIdNumber(
    @Expose @SerializedName("field") val field: String?,
    @Expose @SerializedName("value") val value: Long?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("enabled") val enabled: Boolean
)
