/*
 * Identifies a patient within a clinic as a request body, with value-based equals, hashCode and
 * toString over both ids.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientBodyRequest(
    @Expose @SerializedName("patientid")
    private var patientId: String?,
    @Expose @SerializedName("clinicid")
    private var clinicId: String?
) {
    override fun toString(): String {
        return "PatientBodyRequest(patientId=$patientId, clinicId=$clinicId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientBodyRequest) return false

        if (patientId != other.patientId) return false
        if (clinicId != other.clinicId) return false

        return true
    }

    /**
     * Order matters here: the patient id's hash is multiplied by 31 before the clinic id's hash is
     * added, so swapping the two values generally changes the result.
     */
    override fun hashCode(): Int {
        var result = patientId?.hashCode() ?: 0
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        return result
    }
}
