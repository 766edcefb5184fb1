/*
 * Gson request body with a from/to date range plus clinic and doctor ids. The dates are plain
 * strings in whatever format the caller passes, and clinicId and doctorId go out as clinicid and
 * doctorid.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnavailabilityReq(
    @SerializedName("fromDate")
    @Expose
    private val fromDate: String,
    @SerializedName("toDate")
    @Expose
    private val toDate: String,
    @SerializedName("clinicid")
    @Expose
    private val clinicId: String,
    @SerializedName("doctorid")
    @Expose
    private val doctorId: String
)
