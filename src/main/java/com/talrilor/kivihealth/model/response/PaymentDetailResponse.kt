/*
 * Holds the details needed to take a payment: an id, a upi string, a payment URL and the clinic as
 * a nested DoctorData object, all parsed by Gson. upi, paymentUrl and clinic are readable from
 * outside and only Gson sets them, while id is private and only counts in equals, hashCode and
 * toString. Comparing two responses defers to DoctorData for the clinic.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentDetailResponse {
    @SerializedName("id")
    @Expose
    private var id: String? = null

    @SerializedName("upi")
    @Expose
    var upi: String? = null
        private set

    @SerializedName("paymenturl")
    @Expose
    var paymentUrl: String? = null
        private set

    @SerializedName("clinic")
    @Expose
    var clinic: DoctorData? = null
        private set
    override fun toString(): String {
        return "PaymentDetailResponse(id=$id, upi=$upi, paymenturl=$paymentUrl, clinic=$clinic)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentDetailResponse) return false

        if (id != other.id) return false
        if (upi != other.upi) return false
        if (paymentUrl != other.paymentUrl) return false
        if (clinic != other.clinic) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so clinic's hash comes from DoctorData.hashCode, and
     * each null adds 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (upi?.hashCode() ?: 0)
        result = 31 * result + (paymentUrl?.hashCode() ?: 0)
        result = 31 * result + (clinic?.hashCode() ?: 0)
        return result
    }


}
