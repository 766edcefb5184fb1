package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The doctor's gallery.
 */
data class PictureListResponse(
    @Expose @SerializedName("images") val imageList: ArrayList<ImageListResponse>? = null
)
