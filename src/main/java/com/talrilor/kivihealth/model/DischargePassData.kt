package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**Model to hold discharge list filter details */
data class DischargePassData(
    @SerializedName("filter")
    @Expose
    val filter: String,
    @SerializedName("onlyAdmitted")
    @Expose
    val onlyAdmitted: Boolean,
    @SerializedName("startDate")
    @Expose
    val startDate: String,
    @SerializedName("endDate")
    @Expose
    val endDate: String,
    @SerializedName("filterby")
    @Expose
    val filterby: String
)
