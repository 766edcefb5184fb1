/*
 * Names the health parameter to delete for a patient at a clinic; of its three fields, only
 * clinicId is non-nullable and must always be given.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteHealthParameterRequest(
    @SerializedName("patientid")
    @Expose
    val patientId: String?,

    @SerializedName("clinicid")
    @Expose
    val clinicId: String,

    @SerializedName("parameterid")
    @Expose
    val parameterId: String?,
)
