/*
 * Carries one claimed invoice amount and id under the JSON keys "claimamount" and "id"; equals and
 * hashCode both read the amount's raw bits, so they agree.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClaimedInvoice {
    @SerializedName("claimamount")
    @Expose
    private var claimAmount = 0.0
    @SerializedName("id")
    @Expose
    private var invoiceId = 0
    /**
     * Folds the amount's 64 bits into 32, then mixes in the id: with claimAmount 0.0 and invoiceId
     * 5 the result is 31*0+5 = 5.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result: Int
        var temp: Long
        temp = java.lang.Double.doubleToLongBits(claimAmount)
        result = (temp xor (temp ushr 32)).toInt()
        result = prime * result + invoiceId
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimedInvoice) return false
        // Comparing bits makes NaN equal to NaN and makes 0.0 unequal to -0.0, matching hashCode.
        if (java.lang.Double.doubleToLongBits(claimAmount) != java.lang.Double.doubleToLongBits(other.claimAmount)) return false
        if (invoiceId != other.invoiceId) return false
        return true
    }

    override fun toString(): String {
        return "ClaimedInvoice(claimamount=$claimAmount, id=$invoiceId)"
    }
}
