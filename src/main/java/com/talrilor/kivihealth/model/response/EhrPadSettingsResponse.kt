/*
 * Holds pad section settings from JSON together with four switches for sending by email, SMS,
 * WhatsApp and app link.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Channel switches default to false and the section block to null.
 */
data class EhrPadSettingsResponse(

    @Expose
    @SerializedName("padSections")
    val mPadSections: PadSections? = null,

    @Expose
    @SerializedName("sendEmail")
    val sendEmail: Boolean = false,

    @Expose
    @SerializedName("sendSMS")
    val sendSMS: Boolean = false,

    @Expose
    @SerializedName("sendWhatsApp")
    val sendWhatsApp: Boolean = false,

    @Expose
    @SerializedName("sendAppLink")
    val sendAppLink: Boolean = false
)
