/*
 * Applies participant changes pushed over the socket to the current room. It then raises a refresh
 * event carrying the meeting rebuilt from the room. An update inserts or replaces the participant
 * from the received record, and a leave removes the remote participant by id.
 */
package com.lorlania.core.main

import com.lorlania.core.main.event.OnParticipantRefresh
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.main.event.SocketParticipantLeave
import com.lorlania.core.main.event.SocketParticipantUpdate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ParticipantUpdateCollector(
    private val jmClient: JMClient
) : FlowCollector<ParticipantUpdateEvent> {
    override suspend fun emit(value: ParticipantUpdateEvent) {
        when (value) {
            is SocketParticipantUpdate -> {
                jmClient.currentRoom.upsertNewParticipantFromJioDB(value.jioParticipant)
                jmClient.jmClientEvent.invokeEvent(
                    OnParticipantRefresh(
                        meeting =
                        jmClient.currentRoom.getJMMeeting()
                    )
                )
            }
            is SocketParticipantLeave -> {
                // Half-second pause before removal. While it runs, later participant events in
                // this flow are held back as well.
                delay(500L)
                jmClient.currentRoom.removeRemoteParticipant(value.participantId)
                jmClient.jmClientEvent.invokeEvent(
                    OnParticipantRefresh(
                        meeting =
                        jmClient.currentRoom.getJMMeeting()
                    )
                )
            }
        }
    }
}
