package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Doctor of a PrescriptionRItem, shown by name on the timeline.
 */
data class PrescriptionRDoctor(
    @Expose @SerializedName("name") val name: String? = null
)
