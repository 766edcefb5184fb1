/*
 * Request body that sends patient and doctor identifiers with an event name and an expiry field,
 * all nullable. Callers build it through the secondary constructor, which takes the seven
 * identifiers.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: patientPhone goes out as patientNumber,
 * patientDob as dateOfBirth and doctorPhone as doctorNumber. Clinic and doctor ids use camel-case
 * keys here (clinicId, doctorId), unlike clinicid in the other requests, and patientid and
 * expiredat stay lower case.
 */
data class CheckHealthPatriAccessRequest private constructor(
    @SerializedName("event")
    @Expose
    private val event: String?,

    @SerializedName("patientNumber")
    @Expose
    private val patientPhone: String?,

    @SerializedName("dateOfBirth")
    @Expose
    private val patientDob: String?,

    @SerializedName("jioHealthhubId")
    @Expose
    private val jhhPatientId: String?,

    @SerializedName("patientid")
    @Expose
    private val patientId: String?,

    @SerializedName("doctorId")
    @Expose
    private val doctorId: String?,

    @SerializedName("clinicId")
    @Expose
    private val clinicId: String?,

    @SerializedName("doctorNumber")
    @Expose
    private val doctorPhone: String?,

    @SerializedName("expiredat")
    @Expose
    private val expiredAt: String?
) {
    // The event is fixed to a doctor request and no expiry is sent.
    constructor(
        patientPhone: String?,
        patientDob: String?,
        jhhPatientId: String?,
        patientId: String?,
        doctorId: String?,
        clinicId: String?,
        doctorPhone: String?
    ) : this(
        "HP_DOCTOR_REQUEST",
        patientPhone,
        patientDob,
        jhhPatientId,
        patientId,
        doctorId,
        clinicId,
        doctorPhone,
        null
    )
}
