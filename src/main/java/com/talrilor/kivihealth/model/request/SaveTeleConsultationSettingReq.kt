/*
 * Wraps one required SettingObj under the JSON key settingsObj.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SaveTeleConsultationSettingReq(
    @Expose
    @SerializedName("settingsObj")
    val settingsObj: SettingObj
)
