/*
 * Request body of two flags, appNotify and sms, both false unless passed in.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendMedicines(@SerializedName("appNotify") @Expose private var appNotify: Boolean = false, @SerializedName("sms") @Expose private var sms: Boolean = false)
