/*
 * Holds one specialization record with its two ids, its name and a verification flag.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists, and keys missing from the JSON
 * keep 0, null or false.
 */
data class Specialization(
    @Expose
    @SerializedName("id")
    var id: Int=0,
    @Expose
    @SerializedName("specializationid")
    var specializationId: Int=0,
    @Expose
    @SerializedName("specializationname")
    var specializationName: String?=null,
    @Expose
    @SerializedName("isVerified")
    var isVerified: Boolean=false
)
