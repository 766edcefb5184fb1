/*
 * Gson fills this reply from JSON by the SerializedName keys; since every parameter has a default,
 * a no-arg constructor exists and absent keys keep those defaults.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from several keys, e.g. meetingId reads "lorlaniaId" and roomDetailsWithPin
 * reads "roomDetails".
 */
data class RoomDetailsWithPinResponse(
    @SerializedName("roomDetails")
    val roomDetailsWithPin: RoomDetailsWithPin?=null,
    @SerializedName("ownerDetails")
    val ownerRoomDetails: OwnerRoomDetails?=null,
    @SerializedName("success")
    val isSuccess: Boolean?=true,
    @SerializedName("waitingRoom")
    val isWaitingRoom: Boolean?=false,
    @SerializedName("userId")
    val userId: String?="",
    @SerializedName("lorlaniaId")
    val meetingId: String?="",
    @SerializedName("waitingRoomId")
    val waitingRoomId: String? ="",
    @SerializedName("speakerCount")
    val speakerCount: Int=0
)
