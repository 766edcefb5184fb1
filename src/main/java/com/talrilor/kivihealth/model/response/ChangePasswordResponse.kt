/*
 * Carries the access token the server sends back after a password change.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("access_token")
    @Expose
    val access_token: String
)
