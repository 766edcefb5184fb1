/*
 * Wraps a medicine-name search term, together with a fixed result limit, as a suggestion request
 * body; equality and hashing cover both fields.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MedicineSuggestionRequest(
    @Expose @SerializedName("medicinename")
    private val medicineName: String?
) {

    /**
     * Not a constructor parameter, so every instance carries 50.
     */
    @Expose
    @SerializedName("limit")
    private val limit: Int = 50

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MedicineSuggestionRequest) return false

        if (medicineName != other.medicineName) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = medicineName?.hashCode() ?: 0
        // With a null name, the result is 31 * 0 + 50 = 50.
        result = 31 * result + limit
        return result
    }

    override fun toString(): String {
        return "MedicineSuggestionRequest(medicineMame=$medicineName, limit=$limit)"
    }
}
