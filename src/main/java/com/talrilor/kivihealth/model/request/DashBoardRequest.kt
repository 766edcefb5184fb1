/*
 * Requests dashboard data for one clinic between startdate and enddate, both Long values; only
 * enddate is read-only after construction.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashBoardRequest(

    @SerializedName("clinicid")
    @Expose
    var clinicid: String?,

    @SerializedName("enddate")
    @Expose
    val enddate: Long,

    @SerializedName("startdate")
    @Expose
    var startdate: Long
)
