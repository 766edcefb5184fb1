package com.lorlania.core.websocket.model

/**
 * A message from the meeting service's websocket, as the client's flows carry it.
 */
interface SocketMessageEvent

object StartRecording : SocketMessageEvent

object StopRecording : SocketMessageEvent

object StartPingPong : SocketMessageEvent

object StopPingPong : SocketMessageEvent

/**
 * Values of roomconnectionstatusupdate's eventType.
 */
enum class RoomConnectionStatusEventType(val eventType: String) {
    Update("update"),
    Refresh("refresh")
}

/**
 * Values of roomconnectionstatusupdate's actionType.
 */
enum class RoomConnectionStatusActionType(val actionType: String) {
    RemoveParticipant("removeParticipant")
}
