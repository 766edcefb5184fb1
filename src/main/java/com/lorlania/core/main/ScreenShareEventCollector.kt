/*
 * Handles the result of a request to stop local screen sharing. A failure publishes a stop-error
 * message and a core SDK error. A success announces the local stop, clears the room's sharing
 * flag, then publishes a stop message.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.LocalScreenShareStop
import com.lorlania.core.main.event.OnScreenShareEventsMessages
import com.lorlania.core.main.models.ScreenShareStopErrorEvent
import com.lorlania.core.main.models.ScreenShareStopEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenShareEventCollector(
    private val jmClient: JMClient
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        if (value.isFailure) {
            // The error message goes out before the core SDK error is raised.
            jmClient.jmClientEvent.invokeEvent(
                OnScreenShareEventsMessages(
                    ScreenShareStopErrorEvent
                )
            )
            jmClient.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToStopScreenShare,
                message =
                value.exceptionOrNull()?.message
            )
            return
        }

        jmClient.jmClientEvent.invokeEvent(
            LocalScreenShareStop(
                isLocalScreenShareStop = true
            )
        )
        // Cleared only on success, so after a failed stop the room stays marked as sharing.
        jmClient.currentRoom.isCurrentUserSharingScreen = false
        jmClient.jmClientEvent.invokeEvent(
            OnScreenShareEventsMessages(
                ScreenShareStopEvent
            )
        )
    }
}
