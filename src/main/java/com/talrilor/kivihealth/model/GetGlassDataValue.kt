package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class of the GetGlassDataValue
 *
 * @param value is the glass data value
 * @param arrayType is the type of list the value belongs to
 * */
data class GetGlassDataValue(
    @SerializedName("value")
    @Expose
    val value: String,
    @SerializedName("arrayType")
    @Expose
    val arrayType: String,
)
