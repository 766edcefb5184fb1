/*
 * Holds language, name, address and area as nullable strings, each read from the JSON key of the
 * same name.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsNative(
    @Expose
    @SerializedName("language")
    val language: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("address")
    val address: String?,
    @Expose
    @SerializedName("area")
    val area: String?
)
