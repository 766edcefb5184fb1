/*
 * Handles the result of a stop-recording request in the same way as the start handler: a failure
 * raises an event and a core SDK error, and a success notifies the participant controller.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnFailToStopRecording
import okhttp3.ResponseBody

internal class RecordingStopHandler(private val client: JMClient) :
    suspend (Result<ResponseBody>) -> Unit {
    override suspend fun invoke(value: Result<ResponseBody>) {
        if (value.isFailure) {
            // The event is raised first and the SDK error second, with the same message, which may
            // be null.
            client.jmClientEvent.invokeEvent(
                OnFailToStopRecording(
                    value.exceptionOrNull()?.message
                )
            )
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToStopRecording,
                value.exceptionOrNull()?.message
            )
        } else {
            // The response body is not used.
            client.participantController.onHostStopRecording(
                client.currentRoom.getLocalParticipant(),
                client.currentRoom
            )
        }
    }
}
