package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**Model to hold Add or Remove Data for The Text field */
data class AddRemoveTextData(
    @SerializedName("description")
    @Expose
    val description: String,
    @SerializedName("isAdd")
    @Expose
    val isAdd: Boolean,
)
