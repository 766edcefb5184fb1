/*
 * Holds an education record as Gson reads it from JSON: its id, the doctor, institute and degree
 * ids, the year range and a deleted marker. Only instituteId and recordId are readable outside,
 * and neither has a public setter, so the values come only from the JSON.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EducationUploadResponse {
    @Expose
    @SerializedName("isdeleted")
    private var isDeleted: String? = null

    @Expose
    @SerializedName("yearsFrom")
    private var yearsFrom: String? = null

    @Expose
    @SerializedName("yearsTo")
    private var yearsTo: String? = null

    /**
     * The Int fields start at 0, and Gson skips a JSON null for a primitive. A missing key or a
     * null therefore leaves them at 0, which cannot be told apart from a real 0.
     */
    @Expose
    @SerializedName("institueid")
    var instituteId: Int = 0
        private set

    @Expose
    @SerializedName("degreeid")
    private var degreeId: Int = 0

    @Expose
    @SerializedName("id")
    var recordId = 0
        private set

    @Expose
    @SerializedName("doctorid")
    private var doctorId: Int = 0

    override fun toString(): String {
        return "EducationUploadResponse(isDeleted=$isDeleted, yearsFrom=$yearsFrom, yearsTo=$yearsTo, institueid=$instituteId, degreeid=$degreeId, id=$recordId, doctorId=$doctorId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducationUploadResponse) return false

        if (isDeleted != other.isDeleted) return false
        if (yearsFrom != other.yearsFrom) return false
        if (yearsTo != other.yearsTo) return false
        if (instituteId != other.instituteId) return false
        if (degreeId != other.degreeId) return false
        if (recordId != other.recordId) return false
        if (doctorId != other.doctorId) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the three strings, with null counting as 0, then adds the Int fields
        // directly instead of hashing them.
        var result = isDeleted?.hashCode() ?: 0
        result = 31 * result + (yearsFrom?.hashCode() ?: 0)
        result = 31 * result + (yearsTo?.hashCode() ?: 0)
        result = 31 * result + instituteId
        result = 31 * result + degreeId
        result = 31 * result + recordId
        result = 31 * result + doctorId
        return result
    }
}
