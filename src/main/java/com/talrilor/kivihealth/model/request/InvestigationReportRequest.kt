/*
 * Builds the body for fetching investigation reports by clinic, patient and date. The three
 * Strings may be null, but isRecent is a non-null Int and is always written.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvestigationReportRequest(
    @Expose
    @SerializedName("clinicid")
    var clinicId: String?,

    @Expose
    @SerializedName("patientid")
    val patientId: String?,

    @Expose
    @SerializedName("currentdate")
    val currentDate: String?,

    @Expose
    @SerializedName("isrecent")
    val isRecent: Int
)
