/*
 * Serializable Gson holder for the body of one prescription: free-text sections, structured lists
 * such as medicines, complaints, diagnosis and vitals, and ophthalmic table rows, segments and
 * glass rows. Gson writes every field by reflection, including prescriptionId despite its private
 * setter. Outside code can only read the fields, except that resetPrescriptionId clears the id.
 * equals and hashCode both cover all seventeen fields in declaration order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.model.Complaints
import com.talrilor.kivihealth.model.request.Glass
import java.io.Serializable

class PrescriptionRPrescription : Serializable {
    @Expose
    @SerializedName("tests")
    val tests: String? = null
    @Expose
    @SerializedName("medicines")
    val medicines: ArrayList<Medicine>? = null
    @Expose
    @SerializedName("historyandexamination")
    val historyAndExamination: String? = null
    /**
     * The JSON carries complaints both as this single string and as the complaint list below; both
     * are kept and both take part in equals and hashCode.
     */
    @Expose
    @SerializedName("complaints")
    val complaints: String? = null

    @Expose
    @SerializedName("complaint")
    val complaintList: List<Complaints>? = null

    @Expose
    @SerializedName("hneparameters")
    val hneParameters: List<HneParameter>? = null

    @Expose
    @SerializedName("diagnosis")
    val diagnosis: List<Diagnosis>? = null

    @Expose
    @SerializedName("advices")
    val advices: String? = null
    /**
     * Stays 0 when the JSON has no id key, because the initializer runs before Gson fills the
     * fields that are present; 0 is also the value resetPrescriptionId writes.
     */
    @Expose
    @SerializedName("id")
    var prescriptionId: Int = 0
        private set

    /**
     * Sets the id back to 0, so equals then treats this object the same as one parsed without an
     * id. Because the id feeds hashCode, calling this on an object already stored in a hash-based
     * collection changes its hash.
     */
    fun resetPrescriptionId() {
        prescriptionId = 0
    }

    /**
     * Stored as an Int, not a Boolean, and equals and hashCode treat it as a plain number.
     */
    @Expose
    @SerializedName("isNewFormat")
    val isNewFormat: Int = 0

    @Expose
    @SerializedName("vitals")
    val vitals :MutableList<Vital>? = null

    @Expose
    @SerializedName("prevmeds")
    val prevMeds :String ? = null


//    Ophthal Table
    @Expose
    @SerializedName("ophthaltablerows")
    val ophthalTableRows :ArrayList<OphthalTableRows>?=null

    @Expose
    @SerializedName("anteriorsegments")
    val anteriorSegments :ArrayList<TimeLineAnteriorSegments>? = null

    @Expose
    @SerializedName("segmentation_one")
    val segmentationOne : TimeLineSegmentResponse? = null

    @Expose
    @SerializedName("segmentation_two")
    val segmentationTwo : TimeLineSegmentResponse? = null

    @Expose
    @SerializedName("glass")
    val glass : ArrayList<Glass>? = null

    override fun toString(): String {
        return "PrescriptionRPrescription(tests=$tests, medicines=$medicines, historyAadExamination=$historyAndExamination" +
                ", complaints=$complaints, complaintList=$complaintList, hneParameters=$hneParameters, diagnosis=$diagnosis" +
                ", advices=$advices, id=$prescriptionId, isNewFormat=$isNewFormat, vitals=$vitals, prevMeds=$prevMeds" +
                ", ophthalTableRows=$ophthalTableRows, anteriorSegments=$anteriorSegments, " +
                "segmentationOne=$segmentationOne, segmentationTwo=$segmentationTwo, glass=$glass)"
    }

    /**
     * Lists are compared with their own equals, so element order and the equals of Medicine,
     * Diagnosis and the other item types decide the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionRPrescription) return false

        if (tests != other.tests) return false
        if (medicines != other.medicines) return false
        if (historyAndExamination != other.historyAndExamination) return false
        if (complaints != other.complaints) return false
        if (complaintList != other.complaintList) return false
        if (hneParameters != other.hneParameters) return false
        if (diagnosis != other.diagnosis) return false
        if (advices != other.advices) return false
        if (prescriptionId != other.prescriptionId) return false
        if (isNewFormat != other.isNewFormat) return false
        if (vitals != other.vitals) return false
        if (prevMeds != other.prevMeds) return false
        if (ophthalTableRows != other.ophthalTableRows) return false
        if (anteriorSegments != other.anteriorSegments) return false
        if (segmentationOne != other.segmentationOne) return false
        if (segmentationTwo != other.segmentationTwo) return false
        if (glass != other.glass) return false

        return true
    }

    /**
     * The two Int fields, prescriptionId and isNewFormat, are added directly instead of through
     * hashCode. For example, with id 5, isNewFormat 1 and every other field null, the result is 5
     * after the id and 156 after the flag, and the seven later fields then multiply it by 31 each,
     * with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = tests?.hashCode() ?: 0
        result = 31 * result + (medicines?.hashCode() ?: 0)
        result = 31 * result + (historyAndExamination?.hashCode() ?: 0)
        result = 31 * result + (complaints?.hashCode() ?: 0)
        result = 31 * result + (complaintList?.hashCode() ?: 0)
        result = 31 * result + (hneParameters?.hashCode() ?: 0)
        result = 31 * result + (diagnosis?.hashCode() ?: 0)
        result = 31 * result + (advices?.hashCode() ?: 0)
        result = 31 * result + prescriptionId
        result = 31 * result + isNewFormat
        result = 31 * result + (vitals?.hashCode() ?: 0)
        result = 31 * result + (prevMeds?.hashCode() ?: 0)
        result = 31 * result + (ophthalTableRows?.hashCode() ?: 0)
        result = 31 * result + (anteriorSegments?.hashCode() ?: 0)
        result = 31 * result + (segmentationOne?.hashCode() ?: 0)
        result = 31 * result + (segmentationTwo?.hashCode() ?: 0)
        result = 31 * result + (glass?.hashCode() ?: 0)
        return result
    }
}
