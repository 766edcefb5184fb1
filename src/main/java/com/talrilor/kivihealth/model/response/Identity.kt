package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An identity document (front or back) of the doctor's verification: its name and file URL.
 */
data class Identity(
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("url") var url: String? = null,
    @Expose @SerializedName("thumbnail") var thumbnail: String? = null
)
