/*
 * Gson-mapped settings block with a title, an enabled flag and the Setting stored under
 * syncappointmentwithcalendar. Only that last property is public, while equals, hashCode and
 * toString still cover all three.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KiviDocAppSettings(
    @Expose
    @SerializedName("title")
    private val title: String?,
    @Expose
    @SerializedName("enabled")
    private val enabled: Boolean,
    @Expose
    @SerializedName("syncappointmentwithcalendar")
    val syncAppointmentWithCalendar: Setting
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KiviDocAppSettings) return false

        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (syncAppointmentWithCalendar != other.syncAppointmentWithCalendar) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title counts as 0, matching equals, where two null titles compare equal. The
        // Setting part relies on that class's own hashCode.
        var result = title?.hashCode() ?: 0
        result = 31 * result + enabled.hashCode()
        result = 31 * result + syncAppointmentWithCalendar.hashCode()
        return result
    }

    override fun toString(): String {
        return "KiviDocAppSettings(title=$title, enabled=$enabled, syncAppointmentWithCalendar=$syncAppointmentWithCalendar)"
    }


}
