/*
 * Groups the automatic case-id settings from JSON: a title, an enabled flag, an autoLocalID
 * Setting, a local-id prefix and a local-id number. All five fields are declared non-null.
 * Equality, hashing and toString cover every field, and for the three nested types they rely on
 * those types' own equals, hashCode and toString.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AutoCaseIDSettings(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,
    @Expose
    @SerializedName("autoLocalID")
    val autoLocalId: Setting,
    @Expose
    @SerializedName("localidprefix")
    val localIdPrefix: LocalIdPreFix,
    @Expose
    @SerializedName("localidnumber")
    val localIdNumber: LocalIdNumber
) {

    /**
     * The fields are compared in declaration order. The nested Setting, LocalIdPreFix and
     * LocalIdNumber comparisons use those classes' equals, so instances that are different objects
     * are only equal here if those classes compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoCaseIDSettings) return false
        val settings = other

        if (title != settings.title) return false

        if (enabled != settings.enabled) return false

        if (autoLocalId != settings.autoLocalId) return false

        if (localIdPrefix != settings.localIdPrefix) return false

        if (localIdNumber != settings.localIdNumber) return false

        return true
    }

    /**
     * Nullable fields elsewhere use a "?: 0" fallback. Here every field calls hashCode directly,
     * because the Kotlin types are non-null.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + title.hashCode()

            hash = 31 * hash + enabled.hashCode()

            hash = 31 * hash + autoLocalId.hashCode()

            hash = 31 * hash + localIdPrefix.hashCode()

            hash = 31 * hash + localIdNumber.hashCode()

        return hash
    }

    override fun toString(): String = buildString {
        append("AutoCaseIDSettings(")
        append("title=")
        append(title)

        append(", ")

        append("enabled=")
        append(enabled)

        append(", ")

        // This label follows the JSON key autoLocalID rather than the property name autoLocalId.
        append("autoLocalID=")
        append(autoLocalId)

        append(", ")

        append("localIdPrefix=")
        append(localIdPrefix)

        append(", ")

        append("localIdNumber=")
        append(localIdNumber)

        append(")")
    }

}
