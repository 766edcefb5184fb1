/*
 * Holds the dues summary of a JSON response as two integer counts and three double amounts. equals
 * and hashCode cover all five fields. Doubles are compared with Double.compare and hashed by their
 * folded bit patterns, so equals and hashCode agree even for NaN and negative zero.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DueCreditListDues {
    @Expose
    @SerializedName("tobeclaimed")
    val toBeClaimed: Int = 0
    /**
     * The JSON keys mix lower-case and capitalized names, and Gson matches them case-sensitively,
     * so each name must match the server's key exactly.
     */
    @Expose
    @SerializedName("InvoicesWritten")
    val invoicesWritten: Int = 0
    @Expose
    @SerializedName("PaymentReceived")
    val paymentReceived: Double = 0.0
    @Expose
    @SerializedName("PaymentDue")
    val paymentDue: Double = 0.0
    @Expose
    @SerializedName("TotalPayment")
    val totalPayment: Double = 0.0
    override fun hashCode(): Int {
        val paymentReceivedBits = java.lang.Double.doubleToLongBits(this.paymentReceived)
        // For toBeClaimed 1, invoicesWritten 2 and paymentReceived 0.0, whose bits are 0, this
        // step gives (1 * 31 + 2) * 31 + 0 = 1023.
        var i = (this.toBeClaimed * 31 + this.invoicesWritten) * 31 + (paymentReceivedBits xor paymentReceivedBits.ushr(32)).toInt()
        val paymentDueBits = java.lang.Double.doubleToLongBits(this.paymentDue)
        i = i * 31 + (paymentDueBits xor paymentDueBits.ushr(32)).toInt()
        val totalPaymentBits = java.lang.Double.doubleToLongBits(this.totalPayment)
        return i * 31 + (totalPaymentBits xor totalPaymentBits.ushr(32)).toInt()
    }

    override fun toString(): String {
        // Labels the first field tobeclaimed, after the JSON key, rather than with the property
        // name.
        return "DueCreditListDues(tobeclaimed=" + this.toBeClaimed + ", invoicesWritten=" + this.invoicesWritten + ", paymentReceived=" + this.paymentReceived + ", paymentDue=" + this.paymentDue + ", totalPayment=" + this.totalPayment + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DueCreditListDues) {
            return false
        } else {
            // Integer fields are compared first, then each double with Double.compare, stopping at
            // the first difference.
            if (this.toBeClaimed != other.toBeClaimed) {
                return false
            } else if (this.invoicesWritten != other.invoicesWritten) {
                return false
            } else if (java.lang.Double.compare(this.paymentReceived, other.paymentReceived) != 0) {
                return false
            } else if (java.lang.Double.compare(
                    this.paymentDue,
                    other.paymentDue
                ) != 0
            ) {
                return false
            } else {
                if (java.lang.Double.compare(
                        this.totalPayment,
                        other.totalPayment
                    ) != 0
                ) {
                    return false
                }
                return true
            }
        }
    }

}
