/*
 * Four patient communication channel flags, mapped by Gson to the JSON keys sms, email, voice and
 * appLink; each starts false.
 */
package com.talrilor.kivihealth.model.appointment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PatientCommunication(
    @Expose
    @SerializedName("sms")
    var isSms: Boolean=false,

    @Expose
    @SerializedName("email")
    var isEmail: Boolean=false,

    @Expose
    @SerializedName("voice")
    var isVoice: Boolean=false,

    @Expose
    @SerializedName("appLink")
    var appLink: Boolean=false
)
