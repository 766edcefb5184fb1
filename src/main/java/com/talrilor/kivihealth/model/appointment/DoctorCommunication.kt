/*
 * Holds two Gson-mapped flags that say whether a doctor is reached by SMS and by email.
 */
package com.talrilor.kivihealth.model.appointment

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false, so a missing key reads as off.
 */
@StabilityInferred(parameters = 0)
data class DoctorCommunication(
    @SerializedName("sms") @Expose var isSms: Boolean = false,
    @SerializedName("email") @Expose var isEmail: Boolean = false
)
