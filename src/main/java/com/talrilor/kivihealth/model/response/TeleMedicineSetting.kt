/*
 * Gson model for one titled setting entry, read from the JSON keys field, value, title and
 * enabled.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * value and enabled are non-null Ints, while field and title may be null.
 */
data class TeleMedicineSetting(
    @SerializedName("field")
    @Expose
    val field: String?,
    @SerializedName("value")
    @Expose
    val value: Int,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("enabled")
    @Expose
    val enabled: Int

)
