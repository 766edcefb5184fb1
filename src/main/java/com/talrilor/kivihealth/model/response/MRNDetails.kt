package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The doctor's medical registration: number, council and the certificate file.
 */
data class MRNDetails(
    @Expose @SerializedName("regnumber") var regNumber: String? = null,
    @Expose @SerializedName("councilname") var councilName: String? = null,
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("filename") var fileName: String? = null,
    @Expose @SerializedName("filepath") var filePath: String? = null,
    @Expose @SerializedName("url") var url: String? = null,
    @Expose @SerializedName("thumbnail") var thumbnail: String? = null
)
