/*
 * Requests discharge summaries for a clinic, narrowed by filterby and onlyadmittedflag over the
 * Long startdate to enddate range.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * page is the only var, so one instance can be moved on to later pages while the other filters
 * stay fixed.
 */
data class DischargeSummaryRequest (
    @SerializedName("page")
    @Expose
    var page: Int,

    @SerializedName("filterby")
    @Expose
    val filterby: String?,

    @SerializedName("onlyadmittedflag")
    @Expose
    val onlyadmittedflag: String?,

    @SerializedName("clinicid")
    @Expose
    val clinicid: String?,

    @SerializedName("enddate")
    @Expose
    val enddate: Long,

    @SerializedName("startdate")
    @Expose
    val startdate: Long)
