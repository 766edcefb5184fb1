package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * The wire keys "lorlaniaId" and "roomID" differ in case from the property names.
 */
data class MicStatusRequest(
    @SerializedName("lorlaniaId") private val lorlaNiaId: String,
    @SerializedName("roomID") private val roomId: String,
    @SerializedName("participantId") private val participantId: String,
    @SerializedName("audio") private val audio: Boolean
)
