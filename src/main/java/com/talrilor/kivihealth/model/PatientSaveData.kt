/*
 * Pairs a patient id with a flag telling whether the record was updated, keyed for JSON.
 */
package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PatientSaveData(
    @Expose
    @SerializedName("isUpdated")
    val isUpdated: Boolean,
    @Expose
    @SerializedName("patientId")
    val patientId: String
)
