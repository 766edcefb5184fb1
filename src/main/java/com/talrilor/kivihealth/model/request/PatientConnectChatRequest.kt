/*
 * Builds a paged chat request for one patient at one clinic. Create an instance, then set the
 * token, clinic and patient through the setters; any field left unset stays null. The page number
 * is changed only through resetPage. toString, equals and hashCode all include all four fields.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientConnectChatRequest {

    @Expose
    @SerializedName("access_token")
    private var accessToken : String? = null

    @Expose
    @SerializedName("clinicid")
    private var clinicId : String?  = null

    @Expose
    @SerializedName("patientid")
    private var patientId : String?  = null

    /**
     * Starts at 0. resetPage is the only member that changes it, and it always sets 1, so the
     * value is either 0 or 1.
     */
    @Expose
    @SerializedName("page")
    private var page : Int = 0

    fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    fun setClinicId(clinicId: String?) {
        this.clinicId = clinicId
    }

    fun resetPage() {
        this.page = 1
    }

    fun setPatientId(patientId: String?) {
        this.patientId = patientId
    }


    override fun toString(): String {
        return "PatientConnectChatRequest(access_token=$accessToken, clinicid=$clinicId, patientid=$patientId, page=$page)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientConnectChatRequest) return false

        if (accessToken != other.accessToken) return false
        if (clinicId != other.clinicId) return false
        if (patientId != other.patientId) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        result = 31 * result + (patientId?.hashCode() ?: 0)
        // As the last term, page adds its own value to the final hash: a reset instance hashes
        // exactly 1 higher than a fresh one whose other fields are the same.
        result = 31 * result + page
        return result
    }
}
