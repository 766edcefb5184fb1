/*
 * Handles the result of a request to stop the waiting room. A failure is reported as
 * FailToStopWaitingRoom and logged with the exception message. Success publishes a waiting room
 * event of type STOP_WAITING_ROOM_REQUEST to the client's listeners.
 */
package com.lorlania.core.main

import com.lorlania.core.event.WaitingRoomEvent
import com.lorlania.core.event.WaitingRoomEventType
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.OnWaitingRoomEvents
import okhttp3.ResponseBody

internal class StopWaitingCollector(
    private val client: JMClient,
) {
    suspend operator fun invoke(
        result: Result<ResponseBody>,
    ) {
        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            client.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToStopWaitingRoom,
                message = exception?.message
            )
            Logger.error(
                "Waiting Room",
                "Waiting Room stop request failed with error" + exception?.message
            )
            // Returning here keeps the stop event from being published after a failed request.
            return
        }
        client.jmClientEvent.invokeEvent(
            OnWaitingRoomEvents(
                WaitingRoomEvent(WaitingRoomEventType.STOP_WAITING_ROOM_REQUEST)
            )
        )
    }
}
