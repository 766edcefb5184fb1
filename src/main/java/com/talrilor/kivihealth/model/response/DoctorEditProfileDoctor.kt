/*
 * Doctor profile as returned for editing, nesting an address object and a contact object alongside
 * flat fields such as speciality, gender, dob and about.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills about and username without Kotlin null checks, so they can be null if absent, while
 * id and timeBoundFormMrn read 0 when missing.
 */
data class DoctorEditProfileDoctor(
    @Expose
    @SerializedName("speciality")
    val speciality: String?,

    @Expose
    @SerializedName("address")
    val address: DoctorEditProfileAddress?,

    @Expose
    @SerializedName("gender")
    val gender: String?,

    @Expose
    @SerializedName("profilepic")
    val profilepic: String?,

    @Expose
    @SerializedName("dob")
    val dob: String?,

    @Expose
    @SerializedName("contact")
    val contact: DoctorEditProfileContact?,

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("about")
    val about: String,

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("username")
    val username: String,

    @Expose
    @SerializedName("timeboundform_mrn")
    val timeBoundFormMrn: Int
)
