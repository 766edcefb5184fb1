/*
 * Wraps an AutoCaseIDSettings object that sits under the JSON key autoCaseIDSettings. Equality,
 * hashing and printing all pass straight through to the nested settings.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AutoCaseIdResponse(
    @Expose
    @SerializedName("autoCaseIDSettings")
    val autoCaseIdSettings: AutoCaseIDSettings
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoCaseIdResponse) return false
        val response = other

        if (autoCaseIdSettings != response.autoCaseIdSettings) return false

        return true
    }

    /**
     * With one non-null field, the result is simply autoCaseIdSettings.hashCode().
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + autoCaseIdSettings.hashCode()

        return hash
    }

    override fun toString(): String = buildString {
        append("AutoCaseIdResponse(")
        append("autoCaseIDSettings=")
        append(autoCaseIdSettings)

        append(")")
    }

}
