package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A picture of the doctor's gallery.
 */
data class ImageListResponse(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("thumbnail") val thumbnail: String? = null
)
