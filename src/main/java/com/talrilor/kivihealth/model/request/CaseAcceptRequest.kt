/*
 * Request body for accepting a case for a clinic. Only clinicid is non-null. The patient, case and
 * consultation ids may be null, but each still has to be passed because none has a default.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaseAcceptRequest(
    @SerializedName("clinicid")
    @Expose
    private val clinicid: String,

    @SerializedName("kivipatientid")
    @Expose
    private val kivipatientid: String?,

    @SerializedName("caseid")
    @Expose
    private val caseid: String?,

    @SerializedName("netmedspatientid")
    @Expose
    private val netmedspatientid: String?,

    @SerializedName("consultationid")
    @Expose
    private val consultationid: String?
)
