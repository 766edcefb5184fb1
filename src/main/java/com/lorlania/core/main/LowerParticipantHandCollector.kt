/*
 * Handles the result of lowering one remote participant's hand, which is fixed at construction. A
 * failure raises FailToLowerParticipantHand and stops there. A success sends the lower-hand
 * message for that participant in the current room, updates the participant there, then raises
 * OnRemoteUserHandRaiseStatusChanged with isRaised false.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnRemoteUserHandRaiseStatusChanged
import com.lorlania.core.main.models.JMMeetingUser
import kotlinx.coroutines.flow.FlowCollector

internal class LowerParticipantHandCollector(
    private val jmClient: JMClient,
    private val remoteParticipant: JMMeetingUser
) : FlowCollector<Result<Any>> {

    override suspend fun emit(result: Result<Any>) {

        if (result.isFailure) {
            jmClient.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToLowerParticipantHand,
                message = result.exceptionOrNull()?.message
            )
            return
        }

        jmClient.participantController.sendLowerParticipantHandRtmMessage(
            remoteParticipant, jmClient.currentRoom
        )
        // The room receives the same object given at construction; this collector sets no field on
        // it, so the room and the event get it exactly as passed in.
        jmClient.currentRoom.updateParticipant(remoteParticipant)
        jmClient.jmClientEvent.invokeEvent(
            event = OnRemoteUserHandRaiseStatusChanged(
                meeting = jmClient.currentRoom.getJMMeeting(),
                user = remoteParticipant,
                isRaised = false
            )
        )
    }
}
