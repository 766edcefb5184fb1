package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Another document of the doctor's verification: its name and file URL.
 */
data class OtherData(
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("url") var url: String? = null,
    @Expose @SerializedName("thumbnail") var thumbnail: String? = null,
    @Expose @SerializedName("type") val type: String = "others"
)
