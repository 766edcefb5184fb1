/*
 * Gson model that carries a consent form's id, title and body text, each property bound to its
 * lowercase JSON key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SaveConsentReq (

        @SerializedName("id")
        @Expose
        val id:Int,
        @SerializedName("consentformtitle")
        @Expose
        val consentFormTitle:String?,
        @SerializedName("consentformdata")
        @Expose
        val consentFormData:String?,

        )
