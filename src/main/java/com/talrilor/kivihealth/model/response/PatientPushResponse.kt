/*
 * Holds the server's answer after a patient record is pushed: a liveid, a localid and a uniqueid
 * string, read by Gson. The getters are public and the setters private, so after parsing the
 * values can only be read. equals and hashCode use all three fields.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientPushResponse {
    @SerializedName("liveid")
    @Expose
    var liveId: String? = null
        private set

    /**
     * The JSON key localid lands in the property caseId; a rename here must keep this annotation,
     * or Gson leaves caseId null.
     */
    @SerializedName("localid")
    @Expose
    var caseId: String? = null
        private set

    @SerializedName("uniqueid")
    @Expose
    var uniqueId: String? = null
        private set


    override fun toString(): String {
        return "PatientPushResponse(liveId=$liveId, caseId=$caseId, uniqueId=$uniqueId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientPushResponse) return false

        if (liveId != other.liveId) return false
        if (caseId != other.caseId) return false
        if (uniqueId != other.uniqueId) return false

        return true
    }

    /**
     * Uses the same three fields as equals, with 0 for each null.
     */
    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (caseId?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        return result
    }


}
