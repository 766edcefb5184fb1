package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A note pinned on an image file; x and y are fractions of the image's width and height.
 */
data class ImageAnnotation(
    @Expose @SerializedName("xpoint") var x: Float = 0f,
    @Expose @SerializedName("ypoint") var y: Float = 0f,
    @Expose @SerializedName("imagenote") var note: String? = null,
    @Expose @SerializedName("fileliveid") var fileLiveId: Long = 0
)
