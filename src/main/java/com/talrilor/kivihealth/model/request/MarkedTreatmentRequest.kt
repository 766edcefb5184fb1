/*
 * Reports procedures completed for a patient at a clinic on a given date as a JSON body, with the
 * procedure ids sent as a list under procedureids.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list passed in is stored as given, so later changes to it by the caller also change what is
 * serialized and what equals and hashCode see.
 */
class MarkedTreatmentRequest(
    @SerializedName("clinicid")
    @Expose
    private var clinicId: String?,
    @SerializedName("patientid")
    @Expose
    private val patientId: String?,
    @SerializedName("completedate")
    @Expose
    private val completeDate: String?,
    @SerializedName("procedureids")
    @Expose
    private val procedureIds: ArrayList<String>?
) {
    override fun toString(): String {
        return "MarkedTreatmentRequest(clinicid=$clinicId, patientid=$patientId, completedate=$completeDate, procedureids=$procedureIds)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkedTreatmentRequest) return false

        if (clinicId != other.clinicId) return false
        if (patientId != other.patientId) return false
        if (completeDate != other.completeDate) return false
        // ArrayList equality is element by element and order-sensitive.
        if (procedureIds != other.procedureIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clinicId?.hashCode() ?: 0
        result = 31 * result + (patientId?.hashCode() ?: 0)
        result = 31 * result + (completeDate?.hashCode() ?: 0)
        result = 31 * result + (procedureIds?.hashCode() ?: 0)
        return result
    }

}
