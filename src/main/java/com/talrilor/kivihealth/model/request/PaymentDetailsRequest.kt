/*
 * Carries a payment link and a UPI id as a request body. Both are optional, and equals, hashCode
 * and toString are value-based over the two.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentDetailsRequest (
    @Expose @SerializedName("paymenturl")
    private var paymentUrl : String?,
    @Expose @SerializedName("upi")
    private var upi : String?
) {

    override fun toString(): String {
        return "PaymentDetailsRequest(paymenturl=$paymentUrl, upi=$upi)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentDetailsRequest) return false

        if (paymentUrl != other.paymentUrl) return false
        if (upi != other.upi) return false

        return true
    }

    /**
     * Two nulls give 0. With only upi set, the result is upi's own hash, since 31 * 0 is 0.
     */
    override fun hashCode(): Int {
        var result = paymentUrl?.hashCode() ?: 0
        result = 31 * result + (upi?.hashCode() ?: 0)
        return result
    }

}
