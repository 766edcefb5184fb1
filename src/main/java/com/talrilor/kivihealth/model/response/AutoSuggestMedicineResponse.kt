/*
 * Wraps the medicines list of an auto-suggest JSON response, holding Medicine models. Equality and
 * hashing delegate to that list.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.Medicine
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class AutoSuggestMedicineResponse(
    @Expose
    @SerializedName("medicines")
    val medicines: ArrayList<Medicine>?
) {

    override fun toString(): String = buildString {
        append("AutoSuggestMedicineResponse(")
        append("medicines=")
        append(medicines)

        append(")")
    }

    /**
     * List equality compares the Medicine entries pairwise and in order with Medicine's equals.
     * Two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoSuggestMedicineResponse) return false
        val response = other

        if (medicines != response.medicines) return false

        return true
    }

    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + (medicines?.hashCode() ?: 0)

        return hash
    }
}
