/*
 * Request body naming a room by id and pin plus a participant list, which Gson sends under the
 * handsDownParticipantIds key.
 */
package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

data class HandRaiseStatusRequest(
    @SerializedName("lorlaniaId")
    private val lorlaNiaId: String,
    @SerializedName("roomID")
    private val roomId: String,
    @SerializedName("roomPin")
    private val roomPin: String,
    @SerializedName("handsDownParticipantIds")
    private val participantIds: List<String>
) {

}
