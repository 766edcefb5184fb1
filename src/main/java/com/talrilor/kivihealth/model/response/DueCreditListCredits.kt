/*
 * Holds one credits amount from JSON, compared and hashed by the bit pattern of the double.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DueCreditListCredits {
    @Expose
    @SerializedName("credits")
    val credits: Double = 0.0

    override fun hashCode(): Int {
        // Folds the 64 bits into 32 by XOR-ing the high half onto the low half.
        val bits = java.lang.Double.doubleToLongBits(this.credits)
        return (bits xor bits.ushr(32)).toInt()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DueCreditListCredits) {
            return false
        } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // the bit-based hash.
            return java.lang.Double.compare(this.credits, other.credits) == 0
        }
    }

    override fun toString(): String {
        return "DueCreditListCredits(credits=" + this.credits + ")"
    }
}
