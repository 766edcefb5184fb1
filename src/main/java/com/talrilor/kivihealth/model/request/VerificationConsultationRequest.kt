/*
 * Gson request body that pairs a clinic id with a SettingsObj. Gson serializes the SettingsObj as
 * the nested settingsobj object, following that class's own field annotations.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationConsultationRequest(
        @SerializedName("clinicid")
        @Expose
        private var clinicid:String,

        @SerializedName("settingsobj")
        @Expose
        private var settingsObj:com.talrilor.kivihealth.model.request.SettingsObj
)
