/*
 * Gson model for the data part of a live-streaming socket event, where every field is nullable and
 * defaults to null.
 */
package com.lorlania.core.websocket.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveStreamingSocketResponseData(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("streaming")
    var streaming: Boolean? = null,
    @SerializedName("meetingId")
    var meetingId: String? = null,
    @SerializedName("lorlaniaId")
    var lorlaniaId: String? = null,
    @SerializedName("streamPageUrl")
    var streamPageUrl: String? = null,
    var streamId: String? = null,
    var platform: String? = null
) {
    override fun toString(): String {
        return "LiveStreamingSocketResponseData(userId=$userId, streaming=$streaming, meetingId=$meetingId, lorlaniaId=$lorlaniaId, streamPageUrl=$streamPageUrl, streamId=$streamId, platform=$platform)"
    }
}
