/*
 * Describes who cancelled an appointment, the reason given, and whether the doctor and the patient
 * should be told.
 */
package com.talrilor.kivihealth.model.appointment

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves its non-null-typed field
 * null at runtime.
 */
@StabilityInferred(parameters = 0)
data class CancelInfo(
    @SerializedName("cancelby") @Expose val cancelBy: String,
    @SerializedName("notifydoctor") @Expose val notifyDoctor: Boolean,
    @SerializedName("notifypatient") @Expose val notifyPatient: Boolean,
    @SerializedName("cancelreason") @Expose val cancelReason: String
)
