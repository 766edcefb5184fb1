/*
 * Serializable Gson holder for the morning, noon and night dose strings of a medicine, kept as
 * received without any parsing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrescriptionRMedicinesTake : Serializable {
    @Expose
    @SerializedName("noon")
    val noon: String? = null
    @Expose
    @SerializedName("night")
    val night: String? = null
    @Expose
    @SerializedName("morning")
    val morning: String? = null

    override fun toString(): String {
        return "PrescriptionRMedicinesTake(noon=$noon, night=$night, morning=$morning)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionRMedicinesTake) return false

        if (noon != other.noon) return false
        if (night != other.night) return false
        if (morning != other.morning) return false

        return true
    }

    /**
     * Hashes noon, then night, then morning with the 31 multiplier and 0 for null, which are the
     * same fields equals compares, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = noon?.hashCode() ?: 0
        result = 31 * result + (night?.hashCode() ?: 0)
        result = 31 * result + (morning?.hashCode() ?: 0)
        return result
    }
}
