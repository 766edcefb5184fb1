/*
 * Describes a room as Gson decodes it: its participant list plus room-wide flags for mute, video
 * mute, whiteboard, sharing, recording and status.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

data class GetRoomParticipantsResponse(
    @SerializedName("participants")
    val participants: ArrayList<JioParticipant>? = arrayListOf(),
    @SerializedName("isSoftVideoMute")
    val isSoftVideoMute: Boolean = false,
    @SerializedName("isHardVideoMute")
    val isHardVideoMute: Boolean = false,
    @SerializedName("whiteboardshared")
    val whiteboardshared: Boolean? = false,
    @SerializedName("isHardMute")
    val isHardMute: Boolean? = false,
    @SerializedName("isSoftMute")
    val isSoftMute: Boolean? = false,
    @SerializedName("isSharing")
    val isSharing: String = "",
    @SerializedName("isRecording")
    val isRecording: Boolean? = false,
    @SerializedName("roomStatus")
    val roomStatus: String = ""
)
