/*
 * Handles the server's reply to a screen-share start: a failure sends a start-error event and a
 * core SDK error, and a success marks the local user as sharing and joins the screen-share
 * channel.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnScreenShareEventsMessages
import com.lorlania.core.main.models.ScreenShareStartErrorEvent
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse

internal class ScreenShareJoinedChannelHandler(private val client: JMClient) :
    suspend (Result<ScreenShareResponse>) -> Unit {
    override suspend operator fun invoke(value: Result<ScreenShareResponse>) {
        if (value.isFailure) {
            // Listeners get the fixed ScreenShareStartErrorEvent, which carries no message; the
            // exception message goes only to the SDK error.
            client.jmClientEvent.invokeEvent(
                OnScreenShareEventsMessages(
                    ScreenShareStartErrorEvent
                )
            )
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToStartScreenShare,
                value.exceptionOrNull()?.message
            )
        } else {
            // The flag is set before the channel join, so it is already true while that call runs.
            client.currentRoom.isCurrentUserSharingScreen = true
            client.startJoinChannelScreenShare()
        }
    }
}
