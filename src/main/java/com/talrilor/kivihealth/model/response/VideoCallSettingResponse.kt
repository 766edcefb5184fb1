package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response object for video call settings.
 *
 * @property videoCallAppointmentSettings Video call appointment settings.
 */
data class VideoCallSettingResponse(
        @SerializedName("videoCallAppointmentSettings")
        @Expose
        val videoCallAppointmentSettings: VideoCallAppointmentSettings
) {
        /**
         * Produces the same text as the generated data-class form; equals and hashCode remain
         * generated.
         */
        override fun toString(): String {
                return "VideoCallSettingResponse(videoCallAppointmentSettings=${videoCallAppointmentSettings})"
        }
}
