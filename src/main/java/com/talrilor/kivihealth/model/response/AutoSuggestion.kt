/*
 * Pairs a batch number with an available quantity from JSON. Both are kept as nullable strings, so
 * no number parsing happens here. Equality and hashing use both fields.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AutoSuggestion(
    @Expose
    @SerializedName("batchnumber")
    val batchNumber: String?,
    @Expose
    @SerializedName("available_qty")
    val availableQty: String?
) {

    override fun toString(): String = buildString {
        append("AutoSuggestion(")
        append("batchNumber=")
        append(batchNumber)

        append(", ")

        append("availableQty=")
        append(availableQty)

        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoSuggestion) return false
        val suggestion = other

        if (batchNumber != suggestion.batchNumber) return false

        if (availableQty != suggestion.availableQty) return false

        return true
    }

    /**
     * Because the quantity is hashed as text, "5" and "05" give different hashes and are not
     * equal. Null fields count as 0.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + (batchNumber?.hashCode() ?: 0)

            hash = 31 * hash + (availableQty?.hashCode() ?: 0)

        return hash
    }
}
