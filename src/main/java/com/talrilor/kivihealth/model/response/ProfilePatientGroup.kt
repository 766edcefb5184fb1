/*
 * Holds the id, clinic and doctor of a patient group as read by Gson, and gives it value-based
 * equality and a readable toString. Every field defaults to null, so any key missing from the JSON
 * stays null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfilePatientGroup {
    @Expose
    @SerializedName("id")
    val patientGroupId: String? = null

    @Expose
    @SerializedName("clinic")
    private val clinicId: String? = null

    @Expose
    @SerializedName("doctor")
    private val doctorName: String? = null

    override fun toString(): String {
        return "ProfilePatientGroup(id=$patientGroupId, clinicId=$clinicId, doctor=$doctorName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePatientGroup) return false

        if (patientGroupId != other.patientGroupId) return false
        if (clinicId != other.clinicId) return false
        if (doctorName != other.doctorName) return false

        return true
    }

    /**
     * Each nullable field contributes 0 when it is null. An instance with no keys set therefore
     * hashes to 0 and equals any other such instance.
     */
    override fun hashCode(): Int {
        var result = patientGroupId?.hashCode() ?: 0
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        result = 31 * result + (doctorName?.hashCode() ?: 0)
        return result
    }
}
