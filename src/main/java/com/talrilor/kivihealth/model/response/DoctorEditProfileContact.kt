/*
 * Contact block of the edit-profile doctor object, mapping skypeid, the office contacts, email and
 * contactno from JSON.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * contactoffice1 parses as a string, but contactoffice2 and contactoffice3 parse as Int and read 0
 * when their keys are missing.
 */
data class DoctorEditProfileContact(
    @Expose
    @SerializedName("skypeid")
    val skypeid: String?,

    @Expose
    @SerializedName("contactoffice2")
    val contactoffice2: Int,

    @Expose
    @SerializedName("contactoffice3")
    val contactoffice3: Int,

    @Expose
    @SerializedName("contactoffice1")
    val contactoffice1: String?,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("contactno")
    val contactno: String?
)
