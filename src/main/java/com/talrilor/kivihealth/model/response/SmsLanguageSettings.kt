/*
 * Gson model for SMS language options: a title, an enabled flag defaulting to false, and a
 * nullable list of Languages.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsLanguageSettings(

        @SerializedName("title")
        @Expose
        var title: String? = null,
        @SerializedName("enabled")
        @Expose
        var enabled: Boolean = false,
        @SerializedName("languages")
        @Expose
        var languages: ArrayList<Languages>? = null,

                )
