/*
 * The doctor's own profile and login data for sign-up, nested in SignUpRequest as doctorDetails.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so an instance can be built empty and
 * filled in field by field before serialization.
 */
data class SignUpDoctorDetails(
    @Expose
    @SerializedName("speciality")
    var speciality: String? = null,
    @Expose
    @SerializedName("password")
    var password: String? = null,
    @Expose
    @SerializedName("regnumber")
    var regNumber: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("contactno")
    var contactNo: String? = null
)
