/*
 * Request body pairing participant ids with one participantType string; the fields are public
 * vars, readable and changeable before serialization.
 */
package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

data class ParticipantTypeChangeRequestBody(
    @SerializedName("lorlaniaId")
    var lorlaniaId: String,
    @SerializedName("roomID")
    var roomId: String,
    @SerializedName("roomPin")
    var roomPin: String,
    @SerializedName("participantIds")
    var participantIds: List<String>,
    @SerializedName("participantType")
    var participantType: String
)
