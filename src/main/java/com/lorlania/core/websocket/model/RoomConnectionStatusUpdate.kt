/*
 * Gson model of a room connection status update, built by getRoomConnectionStatus from the nested
 * "data" object of a socket message. Within that object, the JSON "data" array maps to
 * jioParticipants.
 */
package com.lorlania.core.websocket.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorlania.core.network.api.participants.model.JioParticipant

/**
 * No constructor defaults exist, so Gson fills the fields by reflection: eventType can be null at
 * runtime despite its type, and a missing isPortal reads as false.
 */
@Keep
public data class RoomConnectionStatusUpdate(
    @SerializedName("eventType")
    var eventType: String,
    @SerializedName("isPortal")
    var isPortal: Boolean,
    @SerializedName("lorlaniaId")
    var lorlaniaId: String?,
    @SerializedName("sourceName")
    var sourceName: String?,
    @SerializedName("actionType")
    var actionType: String?,
    @SerializedName("targetParticipantId")
    var targetParticipantId: String?,
    @SerializedName("data")
    var jioParticipants: List<JioParticipant>?,
    @SerializedName("sourceId")
    var sourceId: String?,
) {
    override fun toString(): String {
        return "RoomConnectionStatusUpdate(eventType=$eventType, isPortal=$isPortal, lorlaniaId=$lorlaniaId, sourceName=$sourceName, actionType=$actionType, targetParticipantId=$targetParticipantId, jioParticipants=$jioParticipants, sourceId=$sourceId)"
    }
}
