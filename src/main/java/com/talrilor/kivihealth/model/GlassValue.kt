package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**Model to hold Glass Value details */
data class GlassValue(
    @SerializedName("value")
    @Expose
    val value: String,
    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean = false
)
