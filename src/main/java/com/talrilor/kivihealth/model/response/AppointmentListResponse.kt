/*
 * Holds one page of an appointment list as returned in JSON: the current page, the page count, the
 * total count, a status flag, a Long lastSync value and the Appointment database models for that
 * page. The three methods all cover all six fields, so two pages are equal only if they carry the
 * same list and the same paging data.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Appointment

@StabilityInferred(parameters = 0)
class AppointmentListResponse(
    @Expose
    @SerializedName("current")
    val currentPage: Int,
    @Expose
    @SerializedName("lastSync")
    val lastSync: Long,
    @Expose
    @SerializedName("pages")
    val pages: Int,
    @Expose
    @SerializedName("total")
    val totalCount: Int,
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("appointments")
    val appointments: List<Appointment>?
) {

    /**
     * Each step multiplies the running hash by 31 and adds the next field. lastSync goes through
     * Long.hashCode, which folds the high 32 bits into the low 32 bits, and status goes through
     * Boolean.hashCode.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + currentPage

            hash = 31 * hash + lastSync.hashCode()

            hash = 31 * hash + pages

            hash = 31 * hash + totalCount

            hash = 31 * hash + status.hashCode()

            hash = 31 * hash + (appointments?.hashCode() ?: 0)

        return hash
    }

    /**
     * The fields are checked in the same order as in hashCode. appointments uses List equality,
     * which compares the elements pairwise and in order with Appointment's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentListResponse) return false
        val response = other

        if (currentPage != response.currentPage) return false

        if (lastSync != response.lastSync) return false

        if (pages != response.pages) return false

        if (totalCount != response.totalCount) return false

        if (status != response.status) return false

        if (appointments != response.appointments) return false

        return true
    }

    override fun toString(): String = buildString {
        append("AppointmentListResponse(")
        append("currentPage=")
        append(currentPage)

        append(", ")

        append("lastSync=")
        append(lastSync)

        append(", ")

        // The labels do not all match the property names: pages is printed as totalPages and
        // status as isStatus.
        append("totalPages=")
        append(pages)

        append(", ")

        append("totalCount=")
        append(totalCount)

        append(", ")

        append("isStatus=")
        append(status)

        append(", ")

        append("appointments=")
        append(appointments)

        append(")")
    }

}
