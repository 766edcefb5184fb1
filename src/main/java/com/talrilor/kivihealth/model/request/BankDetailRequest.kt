/*
 * Request body that sends a clinic id together with the platform. The private primary constructor
 * leaves callers to supply only the clinic id.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankDetailRequest private constructor(
    @SerializedName("fromplatform")
    @Expose
    private val fromplatform: String,
    @SerializedName("clinicid")
    @Expose
    private val clinicid: String
) {
    // The platform is always sent as "android".
    constructor(clinicid: String) : this("android", clinicid)
}
