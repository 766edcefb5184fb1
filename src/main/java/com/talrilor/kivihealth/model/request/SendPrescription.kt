/*
 * Request body with three required booleans, email, whatsApp and appLink, none with a default
 * value.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendPrescription(@SerializedName("email") @Expose private var email: Boolean, @SerializedName("whatsApp") @Expose private var whatsApp: Boolean, @SerializedName("appLink") @Expose private var appLink: Boolean)
