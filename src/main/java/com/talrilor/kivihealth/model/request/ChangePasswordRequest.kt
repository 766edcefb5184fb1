/*
 * Request body with the current password and a new one. Only the new password may be null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("password")
    @Expose
    private var password: String,

    @SerializedName("newpassword")
    @Expose
    private val newpassword: String?
)
