/*
 * Handles the result of a lower-all-hands request. A failure is reported as a
 * FailToLowerAllParticipantHand error. A success sends the lower-all message for the current room,
 * lowers every hand in that room, clears the local flag and raises OnLowerAllHandParticipant.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnLowerAllHandParticipant
import kotlinx.coroutines.flow.FlowCollector

internal class LowerAllParticipantHandCollector(
    private val jmClient: JMClient
) : FlowCollector<Result<Any>> {

    override suspend fun emit(result: Result<Any>) {

        // On failure the room and the local flag stay untouched and no event fires; the reported
        // message is null when the exception has none.
        if (result.isFailure) {
            jmClient.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToLowerAllParticipantHand,
                message = result.exceptionOrNull()?.message
            )
            return
        }

        jmClient.participantController.sendLowerAllHandsRtmMessage(jmClient.currentRoom)
        jmClient.currentRoom.lowerHandAllParticipant()
        // This is cleared before the event, so listeners reading the room afterwards see the local
        // hand lowered too.
        jmClient.currentRoom.isCurrentUserHandRaised = false
        jmClient.jmClientEvent.invokeEvent(
            event = OnLowerAllHandParticipant(
                jmClient.currentRoom.getJMMeeting()
            )
        )
    }
}
