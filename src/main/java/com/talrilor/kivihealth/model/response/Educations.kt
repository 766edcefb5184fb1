/*
 * Holds one education record from JSON: institute and degree ids with names, a from/to span as raw
 * strings, and a verified flag.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters default, so ids start at 0, text null and isVerified true.
 */
data class Educations(

    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("instituteid")
    var instituteId: Int = 0,

    @Expose
    @SerializedName("institutename")
    var instituteName: String? = null,

    @Expose
    @SerializedName("degreeid")
    var degreeId: Int = 0,

    @Expose
    @SerializedName("degreename")
    var degreeName: String? = null,

    @Expose
    @SerializedName("from")
    var from: String? = null,

    @Expose
    @SerializedName("to")
    var to: String? = null,

    @Expose
    @SerializedName("isVerified")
    var isVerified: Boolean = true
)
