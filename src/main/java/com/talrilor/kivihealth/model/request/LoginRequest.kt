/*
 * Bundles an email and password into a JSON login body, with equality over both fields.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("email")
    @Expose
    private var email: String?,
    @SerializedName("password")
    @Expose
    private var password: String?
) {
    override fun toString(): String {
        return "LoginRequest(email=$email, password=$password)"
    }

    /**
     * Two requests are equal only when both fields match, nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginRequest) return false

        if (email != other.email) return false
        if (password != other.password) return false

        return true
    }

    /**
     * Nulls count as 0: email null and password "a" gives 31*0+97 = 97.
     */
    override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

}
