/*
 * Describes a batch of appointments as a count plus a duration and its unit, all kept as nullable
 * strings read from JSON.
 */
package com.talrilor.kivihealth.model.appointment

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The values stay strings, so callers must parse the count and the duration themselves.
 */
@StabilityInferred(parameters = 0)
data class MultipleAppointment(
    @SerializedName("totalappointment") @Expose var totalAppointment: String? = null,
    @SerializedName("duration") @Expose var duration: String? = null,
    @SerializedName("durationtype") @Expose var durationType: String? = null
)
