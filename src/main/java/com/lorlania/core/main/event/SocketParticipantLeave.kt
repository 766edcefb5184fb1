/*
 * Carries only a participant id string as a ParticipantUpdateEvent, compared by that id.
 */
package com.lorlania.core.main.event

data class SocketParticipantLeave(val participantId: String) : ParticipantUpdateEvent
