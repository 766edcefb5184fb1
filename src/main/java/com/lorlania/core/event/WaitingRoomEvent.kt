/*
 * Waiting-room state event, with an optional error code and message defaulting to null.
 */
package com.lorlania.core.event

data class WaitingRoomEvent(
    val state: WaitingRoomEventType,
    val errorCode: Int? = null,
    val errorMessage: String? = null
) : Event
