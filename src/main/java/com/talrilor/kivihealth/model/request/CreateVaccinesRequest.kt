/*
 * Holds the body of a vaccine-creation request: the clinic, the patient, the administration date
 * and a list of immunization entries.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the no-argument constructor yields an empty request to fill
 * in.
 */
data class CreateVaccinesRequest(
    @SerializedName("clinicid")
    @Expose
    var clinicid: String? = null,

    @SerializedName("patientid")
    @Expose
    var patientid: String? = null,

    @SerializedName("administereddate")
    @Expose
    var administereddate: String? = null,

    @SerializedName("patientimmunization")
    @Expose
    var patientimmunization: ArrayList<CreateVaccinesPatientimmunization?>? = null
)
