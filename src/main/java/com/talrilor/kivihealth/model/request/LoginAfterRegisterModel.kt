/*
 * Keeps an email and password pair that can travel between Android components as a Parcelable and
 * also be sent as JSON. writeToParcel writes email then pass, and CREATOR reads them back in that
 * same order to rebuild an equal instance.
 */
package com.talrilor.kivihealth.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginAfterRegisterModel : Parcelable {
    @SerializedName("email")
    @Expose
    val email: String

    @SerializedName("pass")
    @Expose
    val pass: String

    override fun toString(): String {
        return "LoginAfterRegisterModel(email=$email, pass=$pass)"
    }

    constructor(email: String, pass: String) {
        this.email = email
        this.pass = pass
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginAfterRegisterModel) return false

        if (email != other.email) return false
        if (pass != other.pass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + pass.hashCode()
        return result
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which the
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<LoginAfterRegisterModel> {
        override fun createFromParcel(parcel: Parcel): LoginAfterRegisterModel {
            // Reads must follow the write order; a null string read comes back as the text "null"
            // because of toString.
            return LoginAfterRegisterModel(parcel.readString().toString(), parcel.readString().toString())
        }

        override fun newArray(size: Int): Array<LoginAfterRegisterModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(pass)
    }
}
