/*
 * Uses the same four keys as SmsNative, but every field is non-null and language is an Int, so the
 * same JSON names carry stricter types.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsNativeReq(
    @Expose
    @SerializedName("language")
    val language: Int,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("address")
    val address: String,
    @Expose
    @SerializedName("area")
    val area: String
)
