/*
 * Carries the doctor id returned when a user is checked; it is null when the key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckUserResponse(
    @SerializedName("doctorId")
    @Expose
    val doctorId: String?
)
