/*
 * Gson request body that sends an email, a mobile number and a new password.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest private constructor(
        @SerializedName("fromplatform")
        @Expose
        private var fromplatform: String?,

        @SerializedName("email")
        @Expose
        private var email: String?,

        @SerializedName("mobileNumber")
        @Expose
        private var mobileNumber: String?,

        @SerializedName("password")
        @Expose
        private var password: String?,

        @SerializedName("otpId")
        @Expose
        private var otpId: String,
) {
    /**
     * Sets fromplatform to "android" and fixes otpId to the string "1" instead of taking it from
     * the caller. Email, mobile number and password may each be null, and Gson's default settings
     * then drop them from the JSON.
     */
    constructor(email: String?, mobileNumber: String?, password: String?) :
            this("android", email, mobileNumber, password, "1")
}
