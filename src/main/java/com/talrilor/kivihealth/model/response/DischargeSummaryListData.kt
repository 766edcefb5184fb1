/*
 * Gson-mapped discharge summary row. Dates, case and IPD numbers and the patient are public. The
 * consulting doctor and the resource are private and read through getConsultDoctors and
 * getResource. The nested patient, doctor and resource objects supply their own equals and
 * hashCode, which this row's equality and hashing call into.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DischargeSummaryListData {
    @Expose
    @SerializedName("dischargeddate")
    val dischargeddate: String=""
    @Expose
    @SerializedName("patient")
    val patient: DischargeSummaryPatient?=null
    @Expose
    @SerializedName("caseid")
    val caseid: String?=null
    @Expose
    @SerializedName("ipdnumber")
    val ipdnumber: String?=null
    @Expose
    @SerializedName("admitteddate")
    val admitteddate: String=""
    /**
     * There is no getter for liveid; it is read only by equals, hashCode and toString.
     */
    @Expose
    @SerializedName("liveid")
    private var liveid: Int=0
    @Expose
    @SerializedName("consultingdoctor")
    private var consultingdoctor: DischargeSummaryConsultingdoctor? =null
    @Expose
    @SerializedName("resource")
    private var resource: DischargeSummaryResource? =null

    fun getConsultDoctors(): DischargeSummaryConsultingdoctor? {
        return consultingdoctor
    }

    fun getResource(): DischargeSummaryResource? {
        return resource
    }

    /**
     * Folds all eight fields with multiplier 31 in declaration order, and a null field adds 0.
     * Every field that equals compares feeds the hash, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = dischargeddate.hashCode()
        result = result * 31 + (patient?.hashCode() ?: 0)
        result = result * 31 + (caseid?.hashCode() ?: 0)
        result = result * 31 + (ipdnumber?.hashCode() ?: 0)
        result = result * 31 + admitteddate.hashCode()
        result = result * 31 + liveid
        result = result * 31 + (consultingdoctor?.hashCode() ?: 0)
        return result * 31 + (resource?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DischargeSummaryListData(dischargeddate=$dischargeddate, patient=$patient, caseid=$caseid, " +
                "ipdnumber=$ipdnumber, admitteddate=$admitteddate, liveid=$liveid, " +
                "consultingdoctor=$consultingdoctor, resource=$resource)"
    }

    /**
     * Nested objects compare by their own equals, so two rows holding distinct but equal-valued
     * patient objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DischargeSummaryListData) return false
        if (dischargeddate != other.dischargeddate) return false
        if (patient != other.patient) return false
        if (caseid != other.caseid) return false
        if (ipdnumber != other.ipdnumber) return false
        if (admitteddate != other.admitteddate) return false
        if (liveid != other.liveid) return false
        if (consultingdoctor != other.consultingdoctor) return false
        if (resource != other.resource) return false
        return true
    }
}
