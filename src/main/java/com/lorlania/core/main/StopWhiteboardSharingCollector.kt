/*
 * Handles the outcome of a request to stop whiteboard sharing. A failure only reports
 * FailToStopWhiteBoard. Success tells the participant controller that the local user stopped
 * sharing, clears both room whiteboard flags, and publishes a stopped status event.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnWhiteBoardStatusUpdate
import com.lorlania.core.main.models.WhiteBoardSharingParticipant
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse
import kotlinx.coroutines.flow.FlowCollector

internal class StopWhiteboardSharingCollector(
    private val client: JMClient,
) : FlowCollector<Result<ScreenShareResponse>> {
    override suspend fun emit(value: Result<ScreenShareResponse>) {
        if (value.isFailure) {
            client.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToStopWhiteBoard,
                message = value.exceptionOrNull()?.message
            )
        } else {
            client.participantController.onHostStopScreenShare(
                user = client.currentRoom.getLocalParticipant(),
                room = client.currentRoom
            )
            // Unlike the start path, the flags here are reset before the event is raised rather
            // than after it.
            client.currentRoom.isWhiteboardShared = false
            client.currentRoom.isLocalUserSharedWhiteboard = false
            // The stopped event carries no model and a sharing participant built from empty name
            // and uid strings, rather than a null participant.
            client.jmClientEvent.invokeEvent(
                OnWhiteBoardStatusUpdate(
                    isStarted = false,
                    whiteboardModel = null,
                    sharingParticipant = WhiteBoardSharingParticipant(
                        "", ""
                    )
                )
            )
        }
    }
}
