package com.talrilor.kivihealth.model

import androidx.camera.core.CameraSelector
import androidx.camera.video.Quality
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Class used to bundle a camera selector with its supported quality list.
 */
data class CameraCapability(
    @SerializedName("camSelector")
    @Expose
    val camSelector: CameraSelector,
    @SerializedName("qualities")
    @Expose
    val qualities: List<Quality>,
)
