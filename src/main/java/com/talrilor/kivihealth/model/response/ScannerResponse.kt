/*
 * Gson model for a scan result that groups one patient, one appointment and one clinic record
 * taken from the database model types.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.Patient

/**
 * Every field defaults to null. Any section the JSON leaves out therefore stays null, and callers
 * must check each one before use.
 */
data class ScannerResponse(

    @SerializedName("patientdetails")
    @Expose
    var patientDetails: Patient? = null,

    @SerializedName("appointments")
    @Expose
    var appointments: Appointment? = null,

    @SerializedName("clinic")
    @Expose
    var clinic: Clinic? = null,

)
