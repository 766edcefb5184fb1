package com.lorlania.core.network.api.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * Response class used for validating room
 * @param meetingID -[String] Room ID
 * @param meetingPin - [String] Pin required to join the meeting
 * @param hostToken -[String] token of a host
 * @param guestMeetingLink -[String] guest url of the meeting
 */
data class ValidateRoomResponse(
    @SerializedName("lorlaniaId") val meetingID: String? = null,
    @SerializedName("roomPIN") val meetingPin: String? = null,
    @SerializedName("hostToken") val hostToken: String? = null,
    @SerializedName("guestMeetingLink") val guestMeetingLink: String? = null,
)
