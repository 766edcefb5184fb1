/*
 * Gson model that pairs a live-streaming event name with its data payload and an optional error
 * message.
 */
package com.lorlania.core.websocket.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads event and data by reflection and can leave these non-null fields null when their keys
 * are missing; errorMessage is matched by its own field name.
 */
@Keep
data class LiveStreamingSocketResponse(
    @SerializedName("event")
    var event: String,
    @SerializedName("data")
    var data: LiveStreamingSocketResponseData,
    var errorMessage: String? = null
) {
    override fun toString(): String {
        return "LiveStreamingSocketResponse(event=$event, data=$data, errorMessage=$errorMessage)"
    }
}
