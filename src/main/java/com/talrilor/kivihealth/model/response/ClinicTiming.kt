/*
 * Holds one clinic timing entry with two opening and closing pairs, each kept as the raw string
 * from the JSON; any key left out of the reply stays null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClinicTiming(

    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("openingtime")
    @Expose
    var openingTime: String? = null,

    @SerializedName("closingtime")
    @Expose
    var closingTime: String? = null,

    @SerializedName("openingtime2")
    @Expose
    var openingTime2: String? = null,

    @SerializedName("closingtime2")
    @Expose
    var closingTime2: String? = null,
)
