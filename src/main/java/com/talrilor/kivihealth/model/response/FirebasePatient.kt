/*
 * Maps a patient record from JSON and implements Serializable, so the whole object can be passed,
 * for example in a Bundle.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several properties differ from their keys: patientid maps to id, number to phone and fileurl to
 * image. Age and dob stay strings.
 */
data class FirebasePatient(
    @SerializedName("patientid") @Expose val id: String?,
    @SerializedName("patientName") @Expose val patientName: String?,
    @SerializedName("number") @Expose val phone: String?,
    @SerializedName("fileurl") @Expose val image: String?,
    @SerializedName("caseid") @Expose val caseId: String?,
    @SerializedName("email") @Expose val email: String?,
    @SerializedName("age") @Expose val age: String?,
    @SerializedName("dob") @Expose val dob: String?,
    @SerializedName("deviceid") @Expose val deviceid: String?,
    @SerializedName("gender") @Expose val gender: String?,
) : Serializable
