/*
 * Pairs a consultant record with an available-slot record in one Gson-mapped response, each read
 * from the JSON key of the same name.
 */
package com.talrilor.kivihealth.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.AvailableSlotModel
import com.talrilor.kivihealth.model.response.VerificationConsultantModel

/**
 * Both fields are nullable, so a response carrying only one of the two keys still maps and leaves
 * the other null.
 */
@StabilityInferred(parameters = 0)
data class VerificationConsultantCommonResponseModel(
    @SerializedName("verificationConsultant") @Expose val verificationConsultant: VerificationConsultantModel?,
    @SerializedName("availableSlot") @Expose val availableSlot: AvailableSlotModel?
)
