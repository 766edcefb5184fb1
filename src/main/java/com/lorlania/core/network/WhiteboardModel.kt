package com.lorlania.core.network

import com.google.gson.annotations.SerializedName

/**
 * A whiteboard of the meeting service, and the token that opens it.
 */
data class WhiteboardModel(
    @SerializedName("whiteboardId") val whiteboardId: String? = null,
    @SerializedName("jwt") val jwt: String? = null,
    @SerializedName("hostInfo") val hostInfo: HostInfo? = null
)

/**
 * Body of the whiteboard start call.
 */
data class StartWhiteboardBody(
    @SerializedName("participantUri") val participantUri: String,
    @SerializedName("historyId") val historyId: String
)
