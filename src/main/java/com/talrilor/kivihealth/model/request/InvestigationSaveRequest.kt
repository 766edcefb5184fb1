package com.talrilor.kivihealth.model.request

import com.velnovel.measurement.Velnovel
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * report is a raw JsonObject written as given. velnovelArrayList is a var, so the list can be
 * replaced after the request is built.
 */
data class InvestigationSaveRequest(
    @Expose
    @SerializedName("velnovel")
    var velnovelArrayList: ArrayList<Velnovel>?,

    @Expose
    @SerializedName("clinicid")
    val clinicId: String?,

    @Expose
    @SerializedName("patientid")
    val patientId: String?,

    @Expose
    @SerializedName("date")
    val date: String?,

    @Expose
    @SerializedName("report")
    val report: JsonObject?
)
