package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

/**
 * Identifies the room by historyId plus roomID, with no lorlaniaId.
 */
data class LockMeetingRequestBody(
    @SerializedName("historyId")
    private val historyId: String,
    @SerializedName("roomID")
    private val roomID: String
)
