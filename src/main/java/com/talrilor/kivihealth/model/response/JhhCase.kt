/*
 * Describes one case record as Gson fills it from JSON: identifiers, appointment and lifecycle
 * timestamps, two integer flags, a reason, a comment and the embedded Patient. Every property
 * starts at null or 0 and is assigned by Gson through reflection, even the read-only vals. Keys
 * absent from the JSON therefore leave those defaults in place. Several identifiers are private
 * and reach callers only through toString, equals and hashCode, which each walk all thirteen
 * fields in declaration order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Patient

class JhhCase {
    @Expose
    @SerializedName("id")
    private val id: String? = null

    @Expose
    @SerializedName("patientid")
    private val patientId: String? = null

    @Expose
    @SerializedName("jhhpatientid")
    private val jhhPatientId: String? = null

    @Expose
    @SerializedName("consultationid")
    private val consultationId: String? = null

    /**
     * Kept as the raw string from the server; no date parsing happens here.
     */
    @Expose
    @SerializedName("appointmentdatetime")
    val appointmentDatetime: String? = null

    @Expose
    @SerializedName("timestampcreatedat")
    private val timestampCreatedAt: String? = null

    @Expose
    @SerializedName("timestampacceptedat")
    private val timestampAcceptedAt:  String? = null

    @Expose
    @SerializedName("timestampcompletedat")
    val timestampCompletedAt: String? = null

    /**
     * Declared as Int with default 0, so a missing key reads as 0. The value is added straight
     * into hashCode with no null handling.
     */
    @Expose
    @SerializedName("premium")
    val premium = 0

    @Expose
    @SerializedName("inclinic")
    val inClinic = 0

    @Expose
    @SerializedName("reason")
    val reason: String? = null

    @Expose
    @SerializedName("casecomment")
    private val caseComment: String? = null

    @Expose
    @SerializedName("patient")
    val patient: Patient? = null
    override fun toString(): String {
        return "JhhCase(" +
                "id=$id, " +
                "patientId=$patientId, " +
                "jhhPatientId=$jhhPatientId, " +
                "consultationId=$consultationId, " +
                "appointmentDatetime=$appointmentDatetime, " +
                "timestampCreatedat=$timestampCreatedAt, " +
                "timestampAcceptedat=$timestampAcceptedAt, " +
                "timestampCompletedat=$timestampCompletedAt, " +
                "premium=$premium, inClinic=$inClinic, " +
                "reason=$reason, " +
                "caseComment=$caseComment, " +
                "patient=$patient" +
                ")"
    }

    /**
     * Compares all thirteen fields, including the private ones. The nested Patient's own equals
     * decides that part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JhhCase) return false
        if (id != other.id) return false
        if (patientId != other.patientId) return false
        if (jhhPatientId != other.jhhPatientId) return false
        if (consultationId != other.consultationId) return false
        if (appointmentDatetime != other.appointmentDatetime) return false
        if (timestampCreatedAt != other.timestampCreatedAt) return false
        if (timestampAcceptedAt != other.timestampAcceptedAt) return false
        if (timestampCompletedAt != other.timestampCompletedAt) return false
        if (premium != other.premium) return false
        if (inClinic != other.inClinic) return false
        if (reason != other.reason) return false
        if (caseComment != other.caseComment) return false
        if (patient != other.patient) return false
        return true
    }

    /**
     * Standard 31-multiplier fold: each null field contributes 0 and the Ints are added as they
     * are. For example, with every nullable field null, premium 1 and inClinic 0, the result is 1
     * after premium and 31 after inClinic. The three trailing nulls then bring it to 923521, which
     * is 31 to the fourth.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (patientId?.hashCode() ?: 0)
        result = 31 * result + (jhhPatientId?.hashCode() ?: 0)
        result = 31 * result + (consultationId?.hashCode() ?: 0)
        result = 31 * result + (appointmentDatetime?.hashCode() ?: 0)
        result = 31 * result + (timestampCreatedAt?.hashCode() ?: 0)
        result = 31 * result + (timestampAcceptedAt?.hashCode() ?: 0)
        result = 31 * result + (timestampCompletedAt?.hashCode() ?: 0)
        result = 31 * result + premium
        result = 31 * result + inClinic
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (caseComment?.hashCode() ?: 0)
        result = 31 * result + (patient?.hashCode() ?: 0)
        return result
    }


}
