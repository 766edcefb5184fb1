package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The clinic-settings modules available to the doctor (AvailableModuleResponse): each section
 * present is shown in the settings menu, the flags gate the JHH and NMS features.
 */
data class Modules(
    @Expose @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @Expose @SerializedName("isJhh") val isJhh: Boolean? = null,
    @Expose @SerializedName("isNms") val isNms: Boolean? = null,
    @Expose @SerializedName("PrintSetting") val printSetting: PrintSetting? = null,
    @Expose @SerializedName("AdminSetting") val adminSetting: AdminSetting? = null,
    @Expose @SerializedName("CommunicationTemplates") val communicationTemplates: CommunicationTemplates? = null,
    @Expose @SerializedName("MedicalTemplates") val medicalTemplates: MedicalTemplates? = null
)
