/*
 * Handles the result of a start-recording request: a failure is passed on both as an event and as
 * a core SDK error, and a success tells the participant controller about it.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnFailToStartRecording
import okhttp3.ResponseBody

/**
 * start recording
 */

internal class RecordingStartHandler(private val client: JMClient) :
    suspend (Result<ResponseBody?>) -> Unit {
    override suspend fun invoke(value: Result<ResponseBody?>) {
        if (value.isFailure) {
            // The listener event goes out before the SDK error, and both carry the same exception
            // message, which may be null.
            client.jmClientEvent.invokeEvent(
                OnFailToStartRecording(
                    value.exceptionOrNull()?.message
                )
            )
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToStartRecording,
                value.exceptionOrNull()?.message
            )
        } else {
            // The response body itself is never read.
            client.participantController.onHostStartRecording(
                client.currentRoom.getLocalParticipant(),
                client.currentRoom
            )
        }
    }
}
