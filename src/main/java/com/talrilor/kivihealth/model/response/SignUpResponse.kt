/*
 * Gson model holding the ids returned when a sign-up succeeds: clinic, doctor, SMS counter, doctor
 * settings and clinic-doctor link.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor. Gson uses it, and
 * any id missing from the JSON stays 0 instead of being left unset.
 */
data class SignUpResponse(

        @SerializedName("clinicId")
        @Expose
        var clinicId: Int = 0,

        @SerializedName("doctorId")
        @Expose
        var doctorId: Int = 0,

        @SerializedName("smsCounterId")
        @Expose
        var smsCounterId: Int = 0,

        @SerializedName("doctorSettingsId")
        @Expose
        var doctorSettingsId: Int = 0,

        @SerializedName("clinicDoctorId")
        @Expose
        var clinicDoctorId: Int = 0,
)
