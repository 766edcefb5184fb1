/*
 * Top-level sign-up body holding the doctor details, the clinic details, the platform and the app
 * version.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only appVersion has no default and must always be given; fromPlatform is "android" unless
 * overridden, and the private fields have no public getters.
 */
data class SignUpRequest(
    @Expose
    @SerializedName("doctorDetails")
    private var doctorDetails: SignUpDoctorDetails?,
    @Expose
    @SerializedName("clinicDetails")
    private var clinicDetails: SignUpClinicDetails?,
    @Expose
    @SerializedName("fromplatform")
    private var fromPlatform: String = "android",
    @Expose
    @SerializedName("appversion")
    private var appVersion: Int
)
