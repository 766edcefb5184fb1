/*
 * Pairs a display title with an SmsEmailSettingType, and both are declared non-null with no
 * defaults.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsEmailSetting(

        @SerializedName("title")
        @Expose
        val title: String,

        @SerializedName("settingType")
        @Expose
        val settingType: SmsEmailSettingType
)
