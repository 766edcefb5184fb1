package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Upload payload for an identity document. type is always "identity" and fromplatform is always
 * "android". clinicId is the only required argument, and the other fields default to "", so they
 * are sent as empty strings rather than omitted.
 */
data class IdentityCertificateRequest(
    @Expose
    @SerializedName("type")
    val type: String = "identity",

    @Expose
    @SerializedName("documentType")
    var documentType: String = "",

    @Expose
    @SerializedName("fromplatform")
    val fromplatform: String = "android",

    @Expose
    @SerializedName("url")
    var url: String = "",

    @Expose
    @SerializedName("clinicid")
    var clinicId: String,

    @Expose
    @SerializedName("fileName")
    var fileName: String = "",
)
