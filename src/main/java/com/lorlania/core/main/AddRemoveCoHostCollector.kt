/*
 * Handles the result of a request that grants or removes co-host status for one participant. On
 * failure it reports a core SDK error with the exception message and leaves the participant
 * unchanged. On success it sets the flag, stores the participant in the room, then publishes an
 * event.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnAddRemoveCoHost
import com.lorlania.core.main.models.JMMeetingUser
import kotlinx.coroutines.flow.FlowCollector

internal class AddRemoveCoHostCollector(
    val targetParticipant: JMMeetingUser,
    val isCohost: Boolean,
    private val jmClient: JMClient
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        if (value.isFailure) {
            jmClient.invokeCoreSDKError(
                coreSDKErrorType =
                CoreSDKErrorType.FailToAddRemoveCoHost, message =
                value.exceptionOrNull()?.message
            )
            return
        }

        targetParticipant.isCoHost = isCohost
        // The room is updated before the event is built, so the event's meeting snapshot is taken
        // after the change.
        jmClient.currentRoom.updateParticipant(targetParticipant)
        jmClient.jmClientEvent.invokeEvent(
            OnAddRemoveCoHost(
                roomDetails = jmClient.currentRoom.getJMMeeting(),
                participant = targetParticipant
            )
        )
    }
}
