package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * The local user's connection state as the meeting service's roomconnectionstatus calls name it.
 */
enum class ConnectionStatus(val status: String) {
    Connected("connected"),
    Disconnected("disconnected")
}

/**
 * Body of the roomconnectionstatus update: who the local user is in the room and their media and
 * hand state (null leaves a state as it was).
 */
data class ParticipantConnectionStatusRequestBody(
    @SerializedName("lorlaniaId") val meetingId: String,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("roomPIN") val pin: String,
    @SerializedName("historyId") val historyId: String,
    @SerializedName("status") val connectionStatus: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("clientType") val clientType: String,
    @SerializedName("participantUri") val webRTCId: String,
    @SerializedName("deviceWebRTCId") val deviceWebRTCId: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("isHandRaised") val isHandRaised: Boolean?,
    @SerializedName("audioMuted") val isAudioMuted: Boolean?,
    @SerializedName("videoMuted") val isVideoMuted: Boolean?,
    @SerializedName("isSharingScreen") val isSharingScreen: Boolean,
    @SerializedName("participantType") val currentParticipantType: String
)

data class ParticipantConnectionStatusResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)

/**
 * A call's details by its history id: the room and the token to join it.
 */
data class RoomDetailsTokenResponse(
    @SerializedName("roomId") val roomId: String? = null,
    @SerializedName("roomPIN") val roomPin: String? = null,
    @SerializedName("jwtToken") val jwtToken: String? = null
)
