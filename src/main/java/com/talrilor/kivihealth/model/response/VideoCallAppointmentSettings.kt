/*
 * Groups a video call setting block: a title, an enabled switch and three optional Setting values
 * for per-minute, fixed and general charges.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so a parsed object can be changed in place; title and the three Setting
 * fields stay null when their keys are absent.
 */
data class VideoCallAppointmentSettings(
        @SerializedName("title")
        @Expose
        var title: String?,
        @SerializedName("enabled")
        @Expose
        var enabled: Boolean,
        @SerializedName("videocallperminutecharge")
        @Expose
        var videoCallPerMinuteCharge: Setting?,
        @SerializedName("videocallfixedcharge")
        @Expose
        var videoCallFixedCharge: Setting?,
        @SerializedName("videocallcharge")
        @Expose
        var videoCallCharge: Setting?
)
