/*
 * Gson model for one appointment entry in a timeline, built on TimelineObject, holding patient,
 * doctor, clinic, timing, cancellation and tele-appointment details. The JSON key names are given
 * by the @SerializedName annotations, and the Kotlin names differ from them. Two instances are
 * equal when all sixteen fields declared in this class match, and hashCode folds the same sixteen
 * fields, so equal objects hash alike and can be used in sets or as map keys.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.TimelineObject

class TimelineAppointment : TimelineObject() {


    @Expose
    @SerializedName("patientcontact")
     var patientContact: Long = 0

    @Expose
    @SerializedName("reason")
     var reason: String? = null

    /**
     * The key "EndDatetime" is capitalised, unlike every other key here, and must keep that exact
     * spelling to be filled. The end time is kept as a String, while check-in and checkout are
     * Long values.
     */
    @Expose
    @SerializedName("EndDatetime")
     var endDateTime: String? = null

    @Expose
    @SerializedName("patientemail")
     var patientEmail: String? = null

    /**
     * With the no-argument constructor in place, this stays 0 when the JSON omits the key, and the
     * same holds for checkoutDateTime.
     */
    @Expose
    @SerializedName("checkindatetime")
     var checkInDateTime: Long = 0

    @Expose
    @SerializedName("cancelstatus")
     var cancelStatus: Int = 0

    @Expose
    @SerializedName("missedstatus")
     var missedStatus: Int = 0

    @Expose
    @SerializedName("patientname")
     var patientName: String? = null

    @Expose
    @SerializedName("doctor")
     var doctor: AppointmentDoctor? = null

    @Expose
    @SerializedName("isteleappointment")
     var isTeleAppointment: Int = 0
    /**
     * The JSON "id" is stored as appointmentId.
     */
    @Expose
    @SerializedName("id")
     var appointmentId: Int = 0

    @Expose
    @SerializedName("clinic")
     var clinic: AppointmentClinic? = null

    @Expose
    @SerializedName("checkoutdatetime")
     var checkoutDateTime: Long = 0

    @Expose
    @SerializedName("teleappointmentchannel")
     var teleAppointmentChannel: String? = null

    @Expose
    @SerializedName("cancelreason")
     var cancelReason: String? = null

    @Expose
    @SerializedName("cancelby")
     var cancelBy: String? = null

    /**
     * Folds each field with the usual multiply-by-31 step, in the same order as equals. A null
     * field adds 0, Int fields are added as they are, and Long fields use their own hashCode. An
     * instance with every field at its default hashes to 0.
     */
    override fun hashCode(): Int {
        var result = patientContact.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (patientEmail?.hashCode() ?: 0)
        result = 31 * result + checkInDateTime.hashCode()
        result = 31 * result + cancelStatus
        result = 31 * result + missedStatus
        result = 31 * result + (patientName?.hashCode() ?: 0)
        result = 31 * result + (doctor?.hashCode() ?: 0)
        result = 31 * result + isTeleAppointment
        result = 31 * result + appointmentId
        result = 31 * result + (clinic?.hashCode() ?: 0)
        result = 31 * result + checkoutDateTime.hashCode()
        result = 31 * result + (teleAppointmentChannel?.hashCode() ?: 0)
        result = 31 * result + (cancelReason?.hashCode() ?: 0)
        result = 31 * result + (cancelBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels use the JSON key names rather than the Kotlin property names.
     */
    override fun toString(): String {
        return "TimelineAppointment(patientcontact=$patientContact, reason=$reason, EndDatetime=$endDateTime, patientemail=$patientEmail, checkindatetime=$checkInDateTime, cancelstatus=$cancelStatus, missedstatus=$missedStatus, patientname=$patientName, doctor=$doctor, isteleappointment=$isTeleAppointment, id=$appointmentId, clinic=$clinic, checkoutdatetime=$checkoutDateTime, teleappointmentchannel=$teleAppointmentChannel, cancelreason=$cancelReason, cancelby=$cancelBy)"
    }

    /**
     * The `is` check lets subclasses compare equal. Nullable fields compare with ==, so two nulls
     * match, and doctor and clinic defer to their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineAppointment) return false

        if (patientContact != other.patientContact) return false
        if (reason != other.reason) return false
        if (endDateTime != other.endDateTime) return false
        if (patientEmail != other.patientEmail) return false
        if (checkInDateTime != other.checkInDateTime) return false
        if (cancelStatus != other.cancelStatus) return false
        if (missedStatus != other.missedStatus) return false
        if (patientName != other.patientName) return false
        if (doctor != other.doctor) return false
        if (isTeleAppointment != other.isTeleAppointment) return false
        if (appointmentId != other.appointmentId) return false
        if (clinic != other.clinic) return false
        if (checkoutDateTime != other.checkoutDateTime) return false
        if (teleAppointmentChannel != other.teleAppointmentChannel) return false
        if (cancelReason != other.cancelReason) return false
        if (cancelBy != other.cancelBy) return false

        return true
    }


}
