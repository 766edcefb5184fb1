/*
 * Gson model for a page of a patient's timeline appointments: a count, the list itself, the
 * patient id, a name and a status flag. The class has value equality over all five fields.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimelineAppointmentList {

    @Expose
    @SerializedName("totalappointments")
    var totalAppointments: Int=0

    /**
     * Stays null when the key is absent, which is not the same as an empty list. Equality and
     * hashing go element by element through TimelineAppointment.equals and
     * TimelineAppointment.hashCode.
     */
    @Expose
    @SerializedName("appointments")
    var appointments: List<TimelineAppointment>? = null

    @Expose
    @SerializedName("patientid")
    var patientId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean = false
    override fun toString(): String {
        return "TimelineAppointmentList(totalappointments=$totalAppointments, appointments=$appointments, patientid=$patientId, name=$name, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineAppointmentList) return false

        if (totalAppointments != other.totalAppointments) return false
        if (appointments != other.appointments) return false
        if (patientId != other.patientId) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    /**
     * On the JVM, status adds 1231 for true or 1237 for false.
     */
    override fun hashCode(): Int {
        var result = totalAppointments
        result = 31 * result + (appointments?.hashCode() ?: 0)
        result = 31 * result + patientId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }


}
