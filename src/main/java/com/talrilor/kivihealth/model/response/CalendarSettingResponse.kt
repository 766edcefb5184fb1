/*
 * Wraps the calendar settings object found under the JSON key "calendarSettings" in a response
 * body.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CalendarSettingResponse (
    @SerializedName("calendarSettings")
    @Expose
    val calendarSettings: CalendarSettings,
)
