/*
 * Holds the body for adding an appointment. Gson turns it into JSON with the lowercase key from
 * each SerializedName. Timing, tele, multiple-appointment, communication, consult, status and
 * patient data each go in as their own nested model object.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.appointment.AppointmentStatus
import com.talrilor.kivihealth.model.appointment.DoctorCommunication
import com.talrilor.kivihealth.model.appointment.JhhConsultStatus
import com.talrilor.kivihealth.model.appointment.MultipleAppointment
import com.talrilor.kivihealth.model.appointment.PatientCommunication
import com.talrilor.kivihealth.model.appointment.TeleAppointment
import com.talrilor.kivihealth.model.appointment.TimingDetails
import com.talrilor.kivihealth.model.response.PatientDetail

/**
 * Every property is a nullable var that defaults to null, so a caller can build the request empty
 * and fill it field by field. With Gson's default settings, a property left null is omitted from
 * the JSON rather than sent as null. The two timestamps are plain strings, so they go out in
 * whatever format the caller supplies.
 */
data class AddAppointmentRequest(

    @SerializedName("timingdetails")
    @Expose
    var timingDetails: TimingDetails? = null,

    @SerializedName("doctor")
    @Expose
    var doctor: String? = null,

    @SerializedName("teleappointment")
    @Expose
    var teleAppointment: TeleAppointment? = null,

    @SerializedName("multipleappointment")
    @Expose
    var multipleAppointment: MultipleAppointment? = null,

    @SerializedName("reason")
    @Expose
    var reason: String? = null,

    @SerializedName("patientcommunication")
    @Expose
    var patientCommunication: PatientCommunication? = null,

    @SerializedName("doctorcommunication")
    @Expose
    var doctorCommunication: DoctorCommunication? = null,

    @SerializedName("uniqueid")
    @Expose
    var uniqueId: String? = null,

    @SerializedName("liveid")
    @Expose
    var liveId: String? = null,

    @SerializedName("jhhconsult")
    @Expose
    var jhhConsult: JhhConsultStatus? = null,

    @SerializedName("patientdetails")
    @Expose
    var patientDetails: PatientDetail? = null,

    @SerializedName("appointmentstatus")
    @Expose
    var appointmentStatus: AppointmentStatus? = null,

    @SerializedName("createddatetimestamp")
    @Expose
    var createdDateTimestamp: String? = null,

    @SerializedName("updateddatetimestamp")
    @Expose
    var updatedDateTimestamp: String? = null

)
