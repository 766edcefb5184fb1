/*
 * Event carrying the UId of the participant reported as top speaker.
 */
package com.lorlania.core.main.event

data class OnTopSpeaker(val activeParticipantUId: String) : JmClientEvent
