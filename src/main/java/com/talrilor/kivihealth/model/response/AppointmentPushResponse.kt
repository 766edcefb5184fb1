/*
 * Carries the liveid and uniqueid strings of a pushed appointment together with a nested
 * PatientDetail object parsed from the same JSON. Equality and hashing cover all three fields.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AppointmentPushResponse(
    @Expose
    @SerializedName("liveid")
    val liveId: String?,
    @Expose
    @SerializedName("uniqueid")
    val uniqueId: String?,
    @Expose
    @SerializedName("patientdetails")
    val patientDetails: PatientDetail?
) {

    override fun toString(): String = buildString {
        append("AppointmentPushResponse(")
        append("liveId=")
        append(liveId)

        append(", ")

        append("uniqueId=")
        append(uniqueId)

        append(", ")

        append("patientDetails=")
        append(patientDetails)

        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentPushResponse) return false
        val response = other

        if (liveId != response.liveId) return false

        if (uniqueId != response.uniqueId) return false

        // This check delegates to PatientDetail's equals, so how deep the comparison goes depends
        // on that class.
        if (patientDetails != response.patientDetails) return false

        return true
    }

    /**
     * The nested patientDetails contributes its own hashCode, or 0 when null. For this hash to
     * agree with equals, PatientDetail's equals and hashCode must agree with each other.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + (liveId?.hashCode() ?: 0)

            hash = 31 * hash + (uniqueId?.hashCode() ?: 0)

            hash = 31 * hash + (patientDetails?.hashCode() ?: 0)

        return hash
    }
}
