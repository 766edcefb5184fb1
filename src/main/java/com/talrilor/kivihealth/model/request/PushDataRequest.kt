/*
 * Collects the patients and appointments to upload in one body, together with a clinic id and a
 * fixed source tag. Callers fill it through the setters, and any field left unset stays null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.PatientDetail
import java.util.ArrayList

class PushDataRequest {
    @SerializedName("patients")
    @Expose
    private var patients: List<PatientDetail>? = null

    /**
     * Stores the caller's list itself rather than a copy, so any later change to that list also
     * shows up in this request; the appointments setter works the same way.
     */
    fun setPatientsRequests(patientsRequests: ArrayList<PatientDetail>?) {
        this.patients = patientsRequests
    }

    @SerializedName("appointments")
    @Expose
    private var appointments: List<AddAppointmentRequest>? = null

    fun setAppointmentsRequests(appointmentsRequests: ArrayList<AddAppointmentRequest>?) {
        this.appointments = appointmentsRequests
    }

    @SerializedName("clinicid")
    @Expose
    private var clinicId: String? = null

    /**
     * A val fixed at "android"; unlike the other fields it has no setter and is never null.
     */
    @SerializedName("requestfrom")
    @Expose
    private val requestFrom: String = "android"


    fun getClinicId(): String? {
        return clinicId
    }

    fun setClinicId(clinicId: String?) {
        this.clinicId = clinicId
    }

    override fun toString(): String {
        return "PushDataRequest(patientsRequests=$patients, appointmentsRequests=$appointments, clinicId=$clinicId, requestFrom=$requestFrom)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushDataRequest) return false
        // Lists are compared element by element, so this result depends on how PatientDetail and
        // AddAppointmentRequest define equality.
        if (patients != other.patients) return false
        if (appointments != other.appointments) return false
        if (clinicId != other.clinicId) return false
        if (requestFrom != other.requestFrom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = patients?.hashCode() ?: 0
        result = result * 31 + (appointments?.hashCode() ?: 0)
        result = result * 31 + (clinicId?.hashCode() ?: 0)
        // requestFrom is non-null, so it is hashed directly without the ?: 0 fallback.
        result = result * 31 + requestFrom.hashCode()
        return result
    }
}
