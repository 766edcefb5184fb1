package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Medical section of a PatientDetail.
 */
data class MedicalDetails(
    @Expose @SerializedName("bloodgroup") var bloodGroup: String? = null,
    @Expose @SerializedName("medicalhistory") var medicalHistory: String? = null,
    @Expose @SerializedName("otherhistory") var otherHistory: String? = null,
    @Expose @SerializedName("healthstate") var healthState: String? = null
)
