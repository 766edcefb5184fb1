package com.talrilor.kivihealth.model.response

import com.velnovel.measurement.Velnovel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for a report response. reportList and velnovelList start empty, so a reply without those
 * keys yields empty lists, not null.
 */
class InvestigationReportResponse {
    @SerializedName("report")
    @Expose
    val reportList: ArrayList<Report>? = ArrayList()

    @SerializedName("reportdates")
    @Expose
    val reportDates: ArrayList<String>? = null

    @SerializedName("date")
    @Expose
    val date: String? = null

    @SerializedName("velnovel")
    @Expose
    var velnovelList: ArrayList<Velnovel>? = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestigationReportResponse) return false
        // List equality depends on element order and on the equals of Report and Velnovel.
        if (reportList != other.reportList) return false
        if (reportDates != other.reportDates) return false
        if (date != other.date) return false
        return velnovelList == other.velnovelList
    }

    override fun hashCode(): Int {
        var result = reportList?.hashCode() ?: 0
        result = 31 * result + (reportDates?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (velnovelList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InvestigationReportResponse(reportList=" + reportList + ", reportDates=" + reportDates + ", date=" + date + ", velnovelList=" + velnovelList + ")"
    }
}
