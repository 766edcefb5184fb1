/*
 * Stores an image zoom state as a scale factor, a focus point and an ImageView scale type, in a
 * form Gson can read and write.
 */
package com.talrilor.kivihealth.model

import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * scaleType is an Android enum, so Gson writes it by constant name.
 */
@StabilityInferred(parameters = 0)
data class ZoomVariables(
    @SerializedName("scale") @Expose val scale: Float,
    @SerializedName("focusX") @Expose val focusX: Float,
    @SerializedName("focusY") @Expose val focusY: Float,
    @SerializedName("scaleType") @Expose val scaleType: ImageView.ScaleType?
)
