/*
 * Sends an appointment's call update made of appointmentId, caller and callStatus. callStatus
 * lives in the class body, where data-class equals, hashCode and toString ignore it. The overrides
 * add it, so requests that differ only in status are unequal.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JhhConsultUpdateRequest(
    @Expose
    @SerializedName("appointmentid")
    var appointmentId: String?,

    @Expose
    @SerializedName("caller")
    var caller: String?
) {
    /**
     * Defaults to 1 and can only be changed after construction.
     */
    @Expose
    @SerializedName("callstatus")
    var callStatus: Int = 1

    // callStatus is not a constructor property, so it is included here explicitly
    override fun toString(): String =
        "JhhConsultUpdateRequest(appointmentId=$appointmentId, caller=$caller, callStatus=$callStatus)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JhhConsultUpdateRequest) return false
        if (appointmentId != other.appointmentId) return false
        if (caller != other.caller) return false
        return callStatus == other.callStatus
    }

    override fun hashCode(): Int {
        // Nulls count as 0. With both ids null and callStatus 1, the hash is (0*31+0)*31+1 = 1.
        val result = (appointmentId?.hashCode() ?: 0) * 31
        return (result + (caller?.hashCode() ?: 0)) * 31 + callStatus
    }
}
