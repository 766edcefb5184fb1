/*
 * Holds the JSON answer listing a patient's uploaded files: a count, the patient's id and name,
 * and the file entries. Gson fills the fields by reflection, and only files is readable from
 * outside; the other fields serve equals, hashCode and toString.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The implicit no-arg constructor lets Gson run the initializers, so a missing totalfiles or
 * patientid key leaves 0.
 */
class PatientFilesResponse {
    @SerializedName("totalfiles")
    @Expose
    private var totalFiles = 0

    @SerializedName("patientid")
    @Expose
    private var patientId = 0

    @SerializedName("name")
    @Expose
    private var name: String? = null

    /**
     * Stays null when the JSON has no files key; callers must check before iterating.
     */
    @SerializedName("files")
    @Expose
    var files: ArrayList<PatientFilesResponseFiles>? = null
        private set
    override fun toString(): String {
        return "PatientFilesResponse(totalfiles=$totalFiles, patientid=$patientId, name=$name, files=$files)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientFilesResponse) return false

        if (totalFiles != other.totalFiles) return false
        if (patientId != other.patientId) return false
        if (name != other.name) return false
        if (files != other.files) return false

        return true
    }

    override fun hashCode(): Int {
        // The first Int field is used as the seed directly, since an Int is its own hash.
        var result = totalFiles
        result = 31 * result + patientId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (files?.hashCode() ?: 0)
        return result
    }


}
