/*
 * Wraps the salt list of a medicine auto-suggest JSON response as a nullable ArrayList of strings.
 * Equality and hashing go through that list.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class AutoSuggestMedSalt(
    @Expose
    @SerializedName("salt")
    val salt: ArrayList<String>?
) {

    override fun toString(): String = buildString {
        append("AutoSuggestMedSalt(")
        append("salt=")
        append(salt)

        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoSuggestMedSalt) return false
        val suggestSalt = other

        if (salt != suggestSalt.salt) return false

        return true
    }

    /**
     * ArrayList hashing depends on the order of its elements, so the same salts in a different
     * order usually give a different hash. A null list gives 0.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + (salt?.hashCode() ?: 0)

        return hash
    }
}
