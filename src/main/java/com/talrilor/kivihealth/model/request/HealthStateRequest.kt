/*
 * Carries the clinic, patient and health-state ids as nullable vars. There are no defaults, so
 * each must be passed, even if null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HealthStateRequest(
    @Expose
    @SerializedName("clinicid")
    var clinicId: String?,

    @Expose
    @SerializedName("patientid")
    var patientId: String?,

    @Expose
    @SerializedName("healthstateid")
    var healthStateId: String?
)
