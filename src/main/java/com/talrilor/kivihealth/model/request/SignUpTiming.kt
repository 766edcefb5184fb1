/*
 * Clinic opening days and hours, nested as timings in SignUpClinicDetails.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Two opening and closing pairs allow a split day; the second pair is named Eve but is written as
 * openingtime2 and closingtime2, and no time format is checked.
 */
data class SignUpTiming(
    @Expose
    @SerializedName("days")
    var days: ArrayList<String>? = null,
    @Expose
    @SerializedName("openingtime")
    var openingTime: String? = null,
    @Expose
    @SerializedName("closingtime")
    var closingTime: String? = null,
    @Expose
    @SerializedName("openingtime2")
    var openingTimeEve: String? = null,
    @Expose
    @SerializedName("closingtime2")
    var closingTimeEve: String? = null
)
