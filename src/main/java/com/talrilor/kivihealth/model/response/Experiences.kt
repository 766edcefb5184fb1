/*
 * Maps a single experience entry; the JSON keys from and to fill yearsFrom and yearsTo.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor, and a missing isVerified
 * stays true.
 */
data class Experiences(
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("from")
    @Expose
    var yearsFrom: String? = null,

    @SerializedName("to")
    @Expose
    var yearsTo: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("isVerified")
    @Expose
    var isVerified: Boolean = true,
)
