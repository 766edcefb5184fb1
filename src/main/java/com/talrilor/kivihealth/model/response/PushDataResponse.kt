/*
 * Carries the server's results for pushed patients and appointments; either list is null when its
 * JSON key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PushDataResponse(
        @Expose
        @SerializedName("patients")
        val patients: List<PatientPushResponse>?,
        @Expose
        @SerializedName("appointments")
        val appointments: List<AppointmentPushResponse>?
 )
