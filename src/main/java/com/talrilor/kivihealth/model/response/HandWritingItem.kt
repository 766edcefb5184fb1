/*
 * Holds one handwriting record whose properties are mapped by Gson from lower-case JSON keys to
 * camel-case names. equals, hashCode and toString all use the same six properties declared here.
 * Items that match on those six compare equal and hash alike.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.TimelineObject

class HandWritingItem:TimelineObject() {

    @Expose
    @SerializedName("clinicid")
    var clinicId: Int = 0

    @Expose
    @SerializedName("doctorid")
    var doctorId: Int = 0

    @Expose
    @SerializedName("fileurl")
    var fileUrl : String? = null

    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("doctorname")
    var doctorName: String? = null

    @Expose
    @SerializedName("updatedat")
    var updatedAt: Int = 0

    override fun toString(): String {
        return "HandWritingItem(clinicid=$clinicId, doctorid=$doctorId, fileurl=$fileUrl, id=$id, doctorname=$doctorName, updatedat=$updatedAt)"
    }

    /**
     * Only the six properties declared here are compared. Nothing inherited from TimelineObject is
     * checked, and super.equals is not called.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandWritingItem) return false
        if (clinicId != other.clinicId) return false
        if (doctorId != other.doctorId) return false
        if (fileUrl != other.fileUrl) return false
        if (id != other.id) return false
        if (doctorName != other.doctorName) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // Int arithmetic wraps silently. For example, clinicId 1 and doctorId 2 with everything
        // else 0 or null gives 1, then 33, then 1023.
        var result = clinicId
        result = 31 * result + doctorId
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + (doctorName?.hashCode() ?: 0)
        result = 31 * result + updatedAt
        return result
    }


}
