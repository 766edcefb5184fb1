/*
 * Consultation and follow-up fees, nested as charges in SignUpClinicDetails; both are kept as
 * strings, so no numeric check happens here.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignUpCharges(
    @Expose
    @SerializedName("consultationcharge")
    var consultationCharge: String? = null,
    @Expose
    @SerializedName("followupcharge")
    var followupCharge: String? = null
)
