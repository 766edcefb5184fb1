/*
 * Groups dues totals, credit totals and two integer counts from a JSON response, with equality and
 * hashing over all four fields and the nested objects compared through their own equals.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DueCreditList {
    @Expose
    @SerializedName("dues")
    val dues: DueCreditListDues? = null
    @Expose
    @SerializedName("credits")
    val credits: DueCreditListCredits?= null
    @Expose
    @SerializedName("patient")
    private val patient: Int = 0
    @Expose
    @SerializedName("clinic")
    private val clinic: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DueCreditList) {
            return false
        } else {
            // Checks run in declaration order and stop at the first difference; a null dues or
            // credits equals only null.
            if (this.dues != other.dues) {
                return false
            } else if (this.credits != other.credits) {
                return false
            } else if (this.patient != other.patient) {
                return false
            } else {
                if (this.clinic != other.clinic) {
                    return false
                }
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // With null dues and credits, patient 2 and clinic 3 this gives ((0 * 31 + 0) * 31 + 2) *
        // 31 + 3 = 65.
        return (((this.dues?.hashCode() ?: 0) * 31 + (this.credits?.hashCode() ?: 0)) * 31 + this.patient) * 31 + this.clinic
    }

    override fun toString(): String {
        return "DueCreditList(dues=" + this.dues + ", credits=" + this.credits + ", patient=" + this.patient + ", clinic=" + this.clinic + ")"
    }


}
