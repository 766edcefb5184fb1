/*
 * Carries an email and an optional one-time code as a login request body, with value equality over
 * both fields.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OtpLoginRequest (
    @Expose @SerializedName("email")
    private var email : String,
    @Expose @SerializedName("otp")
    private var otp : String?
) {
    override fun toString(): String {
        return "OtpLoginRequest(email=$email, otp=$otp)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpLoginRequest) return false

        if (email != other.email) return false
        if (otp != other.otp) return false

        return true
    }

    override fun hashCode(): Int {
        // email is non-null, so its hash is taken directly; otp may be null and then contributes
        // 0.
        var result = email.hashCode()
        result = 31 * result + (otp?.hashCode() ?: 0)
        return result
    }
}
