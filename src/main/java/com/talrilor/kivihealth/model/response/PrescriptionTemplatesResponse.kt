/*
 * Holds a Gson-mapped bundle of prescription template lists, optional segment data and a sync
 * timestamp, with equals, hashCode and toString built from all eleven fields. Gson creates the
 * object with the no-argument constructor and then sets fields by reflection. A list key missing
 * from the JSON therefore leaves its lateinit property unset, and all three overrides then throw
 * UninitializedPropertyAccessException.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrescriptionTemplatesResponse {

    /**
     * This list and hneparametersList keep a public setter, so code outside the class can replace
     * them after parsing; the other lists can be set only by Gson or by this class.
     */
    @Expose
    @SerializedName("vitals")
    lateinit var vitalList: ArrayList<VitalsTemplate>

    @Expose
    @SerializedName("diagnosis")
    lateinit var diagnosisList: ArrayList<DiagnosisTemplate>
        private set

    @Expose
    @SerializedName("tests")
    lateinit var testsList: ArrayList<TestsTemplate>
        private set

    @Expose
    @SerializedName("hneparameters")
    lateinit var hneparametersList: ArrayList<HneParamTemplate>

    @Expose
    @SerializedName("hne")
    lateinit var hneList: ArrayList<HneTemplate>
        private set

    @Expose
    @SerializedName("complain")
    lateinit var complainList: ArrayList<ComplaintsTemplate>
        private set

    @Expose
    @SerializedName("advice")
    lateinit var adviceList: ArrayList<AdvicesTemplate>
        private set

    /**
     * Nullable with a null default, so a missing "anteriorsegment" key is allowed and adds 0 to
     * hashCode.
     */
    @Expose
    @SerializedName("anteriorsegment")
    var anteriorSegment: List<AnteriorSegments>? = null
        private set

    @Expose
    @SerializedName("segmentation_one")
    var segmentationOne: SegmentResponse? = null
        private set

    @Expose
    @SerializedName("segmentation_two")
    var segmentationTwo: SegmentResponse? = null
        private set

    /**
     * Stays 0 when the JSON has no "lastsync" key, because the initializer runs in the no-argument
     * constructor before Gson fills the fields.
     */
    @Expose
    @SerializedName("lastsync")
    var lastSync: Long = 0
        private set

    /**
     * Folds each field in as 31 * result + fieldHash, in the same order equals compares them, so
     * equal objects give equal hashes. Each null optional field adds 0, and a lastSync of 0 also
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = vitalList.hashCode()
        result = 31 * result + diagnosisList.hashCode()
        result = 31 * result + testsList.hashCode()
        result = 31 * result + hneparametersList.hashCode()
        result = 31 * result + hneList.hashCode()
        result = 31 * result + complainList.hashCode()
        result = 31 * result + adviceList.hashCode()
        result = 31 * result + (anteriorSegment?.hashCode() ?: 0)
        result = (31 * result
                + (segmentationOne?.hashCode() ?: 0))
        result = 31 * result + (segmentationTwo?.hashCode() ?: 0)
        result = 31 * result + lastSync.hashCode()
        return result
    }

    /**
     * The classes must match exactly, so a subclass instance is never equal to this one. Lists are
     * compared element by element in order, so the same templates in a different order count as
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        other as PrescriptionTemplatesResponse
        if (vitalList != other.vitalList)
            return false
        if (diagnosisList != other.diagnosisList)
            return false
        if (testsList != other.testsList)
            return false
        if (hneparametersList != other.hneparametersList)
            return false
        if (hneList != other.hneList)
            return false
        if (complainList != other.complainList)
            return false
        if (adviceList != other.adviceList)
            return false
        if (anteriorSegment != other.anteriorSegment)
            return false
        if (segmentationOne != other.segmentationOne)
            return false
        if (segmentationTwo != other.segmentationTwo)
            return false
        if (lastSync != other.lastSync) return false
        return true
    }

    override fun toString(): String =
        "PrescriptionTemplatesResponse(vitalList=$vitalList, diagnosisList=$diagnosisList, testsList=$testsList, hneparametersList=$hneparametersList, hneList=$hneList, complainList=$complainList, adviceList=$adviceList, anteriorSegment=$anteriorSegment, segmentationOne=$segmentationOne, segmentationTwo=$segmentationTwo, lastSync=$lastSync)"
}
