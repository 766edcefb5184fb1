package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One H & E parameter of a saved prescription, shown on the timeline as "name: value".
 */
data class HneParameter(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("value") val value: String? = null
)
