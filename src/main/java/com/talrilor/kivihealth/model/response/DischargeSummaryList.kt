/*
 * Gson-mapped page of discharge summary entries. The total and page number are private, and only
 * the entry list is readable.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DischargeSummaryList {
    @Expose
    @SerializedName("total")
    private var total: Int = 0
    /**
     * Stays null when the response carries no data, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("data")
    val data: ArrayList<DischargeSummaryListData>?=null
    @Expose
    @SerializedName("page")
    private var page: Int = 0

    override fun toString(): String {
        return "DischargeSummaryList(total=$total, data=$data, page=$page)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DischargeSummaryList) return false
        if (total != other.total) return false
        // List equality goes element by element, in order, through
        // DischargeSummaryListData.equals.
        if (data != other.data) return false
        return page == other.page
    }

    override fun hashCode(): Int {
        return (total * 31 + (data?.hashCode() ?: 0)) * 31 + page
    }
}
