/*
 * Gson wrapper for a prescription list response that holds the reported total beside the parsed
 * PrescriptionRItem list; total is kept as received and is not checked against the list size.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrescriptionRList {
    @Expose
    @SerializedName("total")
    private val total: Int = 0
    @Expose
    @SerializedName("prescriptionlist")
    val prescriptionList: List<PrescriptionRItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionRList) return false

        if (total != other.total) return false
        if (prescriptionList != other.prescriptionList) return false

        return true
    }

    /**
     * With total 3 and a null list, the result is 31 * 3 + 0 = 93.
     */
    override fun hashCode(): Int {
        var result = total
        result = 31 * result + (prescriptionList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrescriptionRList(total=$total, prescriptionlist=$prescriptionList)"
    }
}
