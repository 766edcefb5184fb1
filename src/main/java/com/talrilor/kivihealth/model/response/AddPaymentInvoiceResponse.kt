/*
 * Models a response whose only content is the object under the JSON key "data"; equality and
 * hashing depend on that object alone, with a null one hashing to 0.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddPaymentInvoiceResponse(

    @Expose
    @SerializedName("data")
    var data: AddPaymentInvoiceData? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddPaymentInvoiceResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }
}
