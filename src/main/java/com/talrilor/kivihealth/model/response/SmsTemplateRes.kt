/*
 * Holds a template record with an Int id, and reads the smstemplate and smstemplatecontent keys as
 * non-null strings.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsTemplateRes(
    @Expose
    @SerializedName("id")
    var id: Int,
    @Expose
    @SerializedName("smstemplate")
    var smsTemplate: String,
    @Expose
    @SerializedName("smstemplatecontent")
    var smsTemplateContent: String
)
