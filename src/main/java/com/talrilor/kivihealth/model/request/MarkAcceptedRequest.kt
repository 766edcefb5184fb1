/*
 * Describes one accept or reject decision for a consultation as a JSON body of nine nullable
 * strings, among them two patient ids, a reason id and text, and the appointment time. Values are
 * fixed at construction except clinicId, which is a private var but is not reassigned anywhere in
 * this class. equals and hashCode walk the fields in the same order, so matching requests compare
 * and hash alike.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkAcceptedRequest(
    @SerializedName("clinicid")
    @Expose
    private var clinicId: String?,
    @SerializedName("kivipatientid")
    @Expose
    private val kiviPatientId: String?,
    @SerializedName("reasonid")
    @Expose
    private val reasonId: String?,
    @SerializedName("caseid")
    @Expose
    private val caseId: String?,
    @SerializedName("reasontext")
    @Expose
    private val reasonText: String?,
    @SerializedName("consultationid")
    @Expose
    private val consultationId: String?,
    @SerializedName("netmedspatientid")
    @Expose
    private val netmedsPatientId: String?,
    @SerializedName("isrejected")
    @Expose
    private val isRejected: String?,
    @SerializedName("appttime")
    @Expose
    private val apptTime: String?
) {
    /**
     * Labels use the JSON key names rather than the property names.
     */
    override fun toString(): String {
        return "MarkAcceptedRequest(clinicid=$clinicId, kivipatientid=$kiviPatientId, reasonid=$reasonId, caseid=$caseId, reasontext=$reasonText, consultationid=$consultationId, netmedspatientid=$netmedsPatientId, isrejected=$isRejected, appttime=$apptTime)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkAcceptedRequest) return false

        if (clinicId != other.clinicId) return false
        if (kiviPatientId != other.kiviPatientId) return false
        if (reasonId != other.reasonId) return false
        if (caseId != other.caseId) return false
        if (reasonText != other.reasonText) return false
        if (consultationId != other.consultationId) return false
        if (netmedsPatientId != other.netmedsPatientId) return false
        // isRejected is compared as text, so values such as "true" and "1" count as different.
        if (isRejected != other.isRejected) return false
        if (apptTime != other.apptTime) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null as 0; all nine null
     * give 0.
     */
    override fun hashCode(): Int {
        var result = clinicId?.hashCode() ?: 0
        result = 31 * result + (kiviPatientId?.hashCode() ?: 0)
        result = 31 * result + (reasonId?.hashCode() ?: 0)
        result = 31 * result + (caseId?.hashCode() ?: 0)
        result = 31 * result + (reasonText?.hashCode() ?: 0)
        result = 31 * result + (consultationId?.hashCode() ?: 0)
        result = 31 * result + (netmedsPatientId?.hashCode() ?: 0)
        result = 31 * result + (isRejected?.hashCode() ?: 0)
        result = 31 * result + (apptTime?.hashCode() ?: 0)
        return result
    }

}
