/*
 * Billing details for an inpatient stay, serialized by Gson. The JSON keys match the property
 * spellings exactly, including "dishcharge", and mediclaiminfo becomes a nested JSON object. All
 * fields are non-null and have no defaults, so callers must supply every one.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IPDBilling(
    @Expose
    @SerializedName("consultingDoc")
    var consultingDoc: String,
    @Expose
    @SerializedName("room")
    var room: String,
    @Expose
    @SerializedName("ipdNumber")
    var ipdNumber: String,
    @Expose
    @SerializedName("admitDate")
    var admitDate: String,
    @Expose
    @SerializedName("dishchargeDate")
    var dishchargeDate: String,
    @Expose
    @SerializedName("admitTime")
    var admitTime: String,
    @Expose
    @SerializedName("dishchargeTime")
    var dishchargeTime: String,
    @Expose
    @SerializedName("mediclaiminfo")
    var mediclaiminfo: MediClaimInfo
)
