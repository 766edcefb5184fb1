/*
 * Asks about dues or credit for one patient at a clinic, along with a type string; all three
 * fields are nullable, mutable vars.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DuesCreditRequest(
    @SerializedName("clinicid")
    @Expose
    var clinicId: String?,

    @SerializedName("patientid")
    @Expose
    var patientId: String?,

    @SerializedName("type")
    @Expose
    var type: String?
)
