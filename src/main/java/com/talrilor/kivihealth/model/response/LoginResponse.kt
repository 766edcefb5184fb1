package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to a log-in with email and password: the token later calls send as Authorization, and
 * the doctor's id.
 */
data class LoginResponse(
    @Expose @SerializedName("accessToken") val accessToken: String? = null,
    @Expose @SerializedName("doctorid") val doctorId: String? = null
)
