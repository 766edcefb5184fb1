/*
 * Minimal doctor payload holding only the optional email and name fields from JSON.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorData(
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("name")
    val name: String?
)
