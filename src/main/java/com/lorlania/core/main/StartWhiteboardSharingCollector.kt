/*
 * Handles the outcome of a request to start whiteboard sharing. A failure only reports
 * FailToStartWhiteBoard with the exception message. Success tells the participant controller that
 * the local user began sharing, publishes a started status event, and marks the room as shared by
 * the local user.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.OnWhiteBoardStatusUpdate
import com.lorlania.core.main.models.WhiteBoardSharingParticipant
import com.lorlania.core.network.WhiteboardModel
import kotlinx.coroutines.flow.FlowCollector

internal class StartWhiteboardSharingCollector(
    private val client: JMClient,
) : FlowCollector<Result<WhiteboardModel>> {

    override suspend fun emit(value: Result<WhiteboardModel>) {
        // A failure leaves both room whiteboard flags untouched and raises no status event.
        if (value.isFailure) {
            client.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToStartWhiteBoard,
                message = value.exceptionOrNull()?.message
            )
        } else {
            val response = value.getOrNull()
            client.participantController.onHostStartScreenShare(
                user = client.currentRoom.getLocalParticipant(),
                room = client.currentRoom
            )
            val localParticipant = client.currentRoom.getLocalParticipant()
            // The event carries the model returned by the request, along with the local
            // participant's display name and uid as the sharer.
            client.jmClientEvent.invokeEvent(
                OnWhiteBoardStatusUpdate(
                    isStarted = true,
                    whiteboardModel = response,
                    sharingParticipant = WhiteBoardSharingParticipant(
                        localParticipant.displayName, localParticipant.uid
                    )
                )
            )
            client.currentRoom.isWhiteboardShared = true
            client.currentRoom.isLocalUserSharedWhiteboard = true
            Logger.info("JMClient", "Whiteboard sharing started")
        }
    }
}
