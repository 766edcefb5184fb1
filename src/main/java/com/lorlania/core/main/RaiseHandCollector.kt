/*
 * Completes a raise-hand or lower-hand request. On failure it puts the room's hand-raised flag
 * back to the value held before the request and reports an error. On success it applies the hand
 * event to the local participant and sends the matching RTM message.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class RaiseHandCollector(
    private val jmClient: JMClient,
    private val previousState: Boolean,
    private val isRaiseHand: Boolean
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        if (value.isFailure) {
            // Restores the flag from the state given when this collector was built, whatever the
            // flag holds now.
            jmClient.currentRoom.isCurrentUserHandRaised = previousState
            jmClient.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToRaiseHand,
                message =
                value.exceptionOrNull()?.message
            )
            return
        }

        val localParticipant = jmClient.currentRoom.getLocalParticipant()
        jmClient.participantHandEvent(localParticipant.uid, isRaiseHand)
        // send hand raise RTM message
        jmClient.participantController.sendHandRaiseRtmMessage(
            isRaiseHand,
            jmClient.currentRoom
        )
    }
}
