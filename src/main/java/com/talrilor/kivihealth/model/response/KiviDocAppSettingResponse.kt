/*
 * Top-level Gson envelope holding the KiviDocAppSettings object under the kiviDocAppSettings key.
 * Equality, hashCode and toString all delegate to that one object, so two envelopes are equal
 * exactly when their settings are.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KiviDocAppSettingResponse (
    @Expose
    @SerializedName("kiviDocAppSettings")
    val kiviDocAppSettings: KiviDocAppSettings
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KiviDocAppSettingResponse) return false
        if (kiviDocAppSettings != other.kiviDocAppSettings) return false
        return true
    }

    override fun hashCode(): Int {
        return kiviDocAppSettings.hashCode()
    }

    override fun toString(): String {
        return "KiviDocAppSettingResponse(kiviDocAppSettings=$kiviDocAppSettings)"
    }


}
