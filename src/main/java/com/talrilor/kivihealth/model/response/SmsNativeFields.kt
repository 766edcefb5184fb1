/*
 * Wraps a titled, switchable group of SmsNative entries. The list is nullable, so code that reads
 * it must handle an absent key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsNativeFields(
    @Expose
    @SerializedName("title")
    var title: String?,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean,
    @Expose
    @SerializedName("smsNativeFields")
    var smsNativeFields: ArrayList<SmsNative>?
)
