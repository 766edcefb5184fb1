/*
 * Holds the enabled, SMS and Email flags; @Parcelize generates the parcel code.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunicationTemplates(
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean,

    @SerializedName("SMS")
    @Expose
    val sms: Boolean,

    @SerializedName("Email")
    @Expose
    val email: Boolean,

    ) : Parcelable {
    /**
     * With all three false: 1237, then 31 * 1237 + 1237 = 39584, then 31 * 39584 + 1237 = 1228341.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + sms.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }
}
