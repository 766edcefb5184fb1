/*
 * Wraps one AddInvoicePaymentRequests as payment, together with the clinic and patient ids.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * clinicid is an Int, so it goes out as a JSON number, unlike the string clinic ids in the other
 * requests. Every field has a default, so an empty instance can be built first and filled in
 * later.
 */
data class AddInvoiceNewPaymentRequest(
    @SerializedName("clinicid")
    @Expose
    var clinicid: Int = 0,

    @SerializedName("patientid")
    @Expose
    var patientid: String = "",

    @SerializedName("payment")
    @Expose
    var payment: AddInvoicePaymentRequests? = null
)
