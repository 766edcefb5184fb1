/*
 * Gson data holder for one prescription entry in a response, extending TimelineObject so it can
 * sit among other timeline entries. Gson fills the val fields by reflection from the JSON keys
 * named in @SerializedName, which is why they are declared with null initializers. Some fields are
 * private and are reached only through toString, equals and hashCode, while doctor, notes,
 * prescription and consultingDoctorName are public. equals and hashCode walk the same ten declared
 * fields in the same order, which keeps them consistent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.TimelineObject

class PrescriptionRItem : TimelineObject() {
    @Expose
    @SerializedName("rawfilename")
    private val rawFileName: String? = null
    @Expose
    @SerializedName("doctor")
    val doctor: PrescriptionRDoctor? = null
    @Expose
    @SerializedName("filename")
    private val fileName: String? = null
    @Expose
    @SerializedName("notes")
    val notes: String? = null
    @Expose
    @SerializedName("attachment")
    private val attachment: String? = null
    @Expose
    @SerializedName("prescription")
    val prescription: PrescriptionRPrescription? = null
    @Expose
    @SerializedName("patient")
    private val patient: String? = null
    @Expose
    @SerializedName("clinic")
    private val clinic: PrescriptionRClinic? = null
    @Expose
    @SerializedName("consultingdoctor")
    private val consultingDoctor: String? = null
    @Expose
    @SerializedName("consultingdoctorname")
    val consultingDoctorName: String? = null

    /** The JSON's "createdat", which TimelineObject already reads into date. */
    val createdAt: Long? get() = date

    override fun toString(): String {
        return "PrescriptionRItem(rawfilename=$rawFileName, doctor=$doctor, filename=$fileName, notes=$notes, " +
                "attachment=$attachment, prescription=$prescription, patient=$patient, clinic=$clinic, consultingDoctor=$consultingDoctor" +
                ", consultingDoctorName=$consultingDoctorName)"
    }

    /**
     * Compares only the ten fields declared here and never consults inherited TimelineObject state
     * such as date, so two items that differ only in date compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionRItem) return false

        if (rawFileName != other.rawFileName) return false
        if (doctor != other.doctor) return false
        if (fileName != other.fileName) return false
        if (notes != other.notes) return false
        if (attachment != other.attachment) return false
        if (prescription != other.prescription) return false
        if (patient != other.patient) return false
        if (clinic != other.clinic) return false
        if (consultingDoctor != other.consultingDoctor) return false
        if (consultingDoctorName != other.consultingDoctorName) return false

        return true
    }

    /**
     * Folds the fields left to right as result = 31 * result + hash, counting null as 0. For
     * example, an item whose only non-null field is consultingDoctorName hashes to that string's
     * hash, and an all-null item hashes to 0.
     */
    override fun hashCode(): Int {
        var result = rawFileName?.hashCode() ?: 0
        result = 31 * result + (doctor?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (attachment?.hashCode() ?: 0)
        result = 31 * result + (prescription?.hashCode() ?: 0)
        result = 31 * result + (patient?.hashCode() ?: 0)
        result = 31 * result + (clinic?.hashCode() ?: 0)
        result = 31 * result + (consultingDoctor?.hashCode() ?: 0)
        result = 31 * result + (consultingDoctorName?.hashCode() ?: 0)
        return result
    }
}
