/*
 * Describes one admin password option, a field with its value, title and enabled flag; Parcelize
 * lets it pass between Android components, and all four values decide equality.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminPasswordSetting(
    @Expose
    @SerializedName("field")
    val field: String?,
    @Expose
    @SerializedName("value")
    val value: String?,
    @Expose
    @SerializedName("title")
    private val title: String?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean
) : Parcelable {
    /**
     * Returns 0, as no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdminPasswordSetting) return false

        if (field != other.field) return false
        if (value != other.value) return false
        // title is private, yet two settings that differ only in title are unequal.
        if (title != other.title) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = field?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        // The Boolean hash is 1231 or 1237.
        result = 31 * result + enabled.hashCode()
        return result
    }
}
