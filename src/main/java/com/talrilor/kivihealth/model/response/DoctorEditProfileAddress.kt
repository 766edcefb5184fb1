/*
 * Wraps the single nullable address string nested inside the edit-profile doctor object.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorEditProfileAddress(
    @Expose
    @SerializedName("address")
    val address: String?
)
