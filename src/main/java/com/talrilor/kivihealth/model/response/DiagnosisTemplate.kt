/*
 * Gson-mapped diagnosis template whose id, text and clinic id are private. It exposes the text
 * through getDiagnosis and has a mutable public selection flag.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiagnosisTemplate{
    @Expose
    @SerializedName("id")
    private var id: Int=0
    @Expose
    @SerializedName("diagnosis")
    private var diagnosis: String=""
    @Expose
    @SerializedName("clinicid")
    private var clinicId: Int=0
    /**
     * This flag is counted in equals and hashCode, so flipping it on an entry held in a HashSet or
     * used as a map key changes its hash and stops lookups from finding it.
     */
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean=false

    fun getDiagnosis() = diagnosis

    override fun hashCode(): Int {
        return ((id * 31 + diagnosis.hashCode()) * 31 + clinicId) * 31 + isSelected.hashCode()
    }

    override fun toString(): String {
        return "DiagnosisTemplate(id=$id, diagnosis=$diagnosis, clinicId=$clinicId, isSelected=$isSelected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiagnosisTemplate) return false
        if (id != other.id) return false
        if (diagnosis != other.diagnosis) return false
        if (clinicId != other.clinicId) return false
        return isSelected == other.isSelected
    }
}
