/*
 * Holds a clinic calendar configuration parsed by Gson: a title, an enabled flag, the default
 * slot, start and end times, and the per-channel telemedicine options, with each nested setting
 * parsed as its own object.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the all-lowercase JSON keys to these camelCase properties; if the "enabled"
 * key is missing, the primitive Boolean stays false.
 */
data class CalendarSettings(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean,
    @SerializedName("calendardefaultslot")
    @Expose
    val calendarDefaultSlot: Setting,

    @SerializedName("calendarstarttime")
    @Expose
    val calendarStartTime: CalendarSetting,

    @SerializedName("calendarendtime")
    @Expose
    val calendarEndTime: CalendarSetting,

    @SerializedName("istelemedicineenabled")
    @Expose
    val isTeleMedicineEnabled: Setting,

    @SerializedName("telemedicineonskype")
    @Expose
    val teleMedicineOnSkype: TeleMedicineSetting,

    @SerializedName("telemedicineoncall")
    @Expose
    val teleMedicineOnCall: TeleMedicineSetting,

    @SerializedName("telemedicineonchat")
    @Expose
    val teleMedicineOnChat: TeleMedicineSetting,
    )
