/*
 * Identifies one stored parameter value to delete by patient, clinic and integer inputParameterId;
 * clinicId alone is a var and may be reassigned.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteParameterValueRequest(
        @SerializedName("clinicid") @Expose var clinicId: String?,
        @SerializedName("patientid") @Expose val patientId: String?,
        @SerializedName("inputparameterid") @Expose val inputParameterId: Int)
