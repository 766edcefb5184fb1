/*
 * Carries one doctor record from a JSON response, mapping server keys such as profilepic,
 * contactno and firebaseid onto readable property names.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null checks, so id can still hold null if its key is absent, and a missing
 * isdeleted reads as 0.
 */
data class Doctor(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("profilepic")
    val image: String?,
    @Expose
    @SerializedName("contactno")
    val phone: String?,
    @Expose
    @SerializedName("sex")
    val sex: String?,
    @Expose
    @SerializedName("speciality")
    val speciality: String?,
    @Expose
    @SerializedName("firebaseid")
    val firebaseId: String?,
    @Expose
    @SerializedName("firebasepassword")
    val firebasePassword: String?,
    @Expose
    @SerializedName("isdeleted")
    val isDeleted: Int
)
