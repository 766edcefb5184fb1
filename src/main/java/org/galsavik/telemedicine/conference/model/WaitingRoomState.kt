/*
 * Holds waiting-room status; defaults are inactive with an empty error string.
 */
package org.galsavik.telemedicine.conference.model

data class WaitingRoomState(
    val isWaitingRoomActive: Boolean = false,
    val waitingRoomError: String = "",
)
