/*
 * Gson model grouping the patient SMS, patient email, doctor SMS/email, SMS language and SMS
 * native field settings into one response.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each group defaults to null and has a no-argument constructor, so a response that omits a group
 * yields null for that group.
 */
data class SmsEmailResponse(

        @SerializedName("smsPatientSettings")
        @Expose
        var smsPatientSettings: SmsPatientSettings? = null,

        @SerializedName("emailPatientSettings")
        @Expose
        var emailPatientSettings: EmailPatientSettings? = null,

        @SerializedName("docSmsEmailSettings")
        @Expose
        var docSmsEmailSettings: DocSmsEmailSettings? = null,

        @SerializedName("smsLanguageSettings")
        @Expose
        var smsLanguageSettings: SmsLanguageSettings? = null,

        @SerializedName("smsNativeFields")
        @Expose
        var smsNativeFields: SmsNativeFields? = null
)
