/*
 * Wraps one appointment id to be sent as JSON under the key appointmentid, with value equality on
 * that id.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JhhRoomRequest(
    @SerializedName("appointmentid")
    @Expose
    private var appointmentId: String?
) {
    override fun toString(): String {
        return "JhhRoomRequest(appointmentId=$appointmentId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JhhRoomRequest) return false

        if (appointmentId != other.appointmentId) return false

        return true
    }

    /**
     * A null id hashes to 0, matching equals, which treats two null ids as equal.
     */
    override fun hashCode(): Int {
        return appointmentId?.hashCode() ?: 0
    }

}
