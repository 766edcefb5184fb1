package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Personal section of a patient (PatientDetail) or of the doctor's profile
 * (DoctorEditProfileResponseNew, ProfileUpdateRequest).
 */
data class PersonalDetails(
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("firstname") var firstName: String? = null,
    @Expose @SerializedName("middlename") var middleName: String? = null,
    @Expose @SerializedName("lastname") var lastName: String? = null,
    @Expose @SerializedName("gender") var gender: String? = null,
    @Expose @SerializedName("sex") var sex: String? = null,
    @Expose @SerializedName("dob") var dob: String? = null,
    @Expose @SerializedName("age") var age: String? = null,
    @Expose @SerializedName("localid") var localId: String? = null,
    @Expose @SerializedName("color") var color: String? = null,
    @Expose @SerializedName("breed") var breed: String? = null,
    @Expose @SerializedName("speciesid") var speciesId: String? = null,
    @Expose @SerializedName("profilephoto") var profilePhoto: String? = null,
    @Expose @SerializedName("contactno") var contactNo: String? = null,
    @Expose @SerializedName("patientcontactno") var patientContactNo: String? = null,
    @Expose @SerializedName("email") var email: String? = null,
    @Expose @SerializedName("username") var userName: String? = null,
    @Expose @SerializedName("headline") var headline: String? = null,
    @Expose @SerializedName("about") var about: String? = null,
    @Expose @SerializedName("speciality") var speciality: String? = null,
    @Expose @SerializedName("superspeciality") var superSpeciality: String? = null,
    @Expose @SerializedName("website") var website: String? = null,
    @Expose @SerializedName("languagesknown") var languagesKnown: ArrayList<String>? = null
)
