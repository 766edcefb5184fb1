/*
 * Turns the result of a remote user's join into either a join event for the current meeting with
 * that user, or a core SDK error.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnRemoteUserJoinMeeting
import com.lorlania.core.main.models.JMMeetingUser

internal class RemoteUserJoinHandler(
    private val client: JMClient,
    private val currentMeetingUser: JMMeetingUser
) :
    suspend (Result<Boolean>) -> Unit {
    override suspend fun invoke(value: Result<Boolean>) {
        // The Boolean payload is never checked, so a successful result carrying false still raises
        // the join event.
        if (!value.isFailure) {
            client.jmClientEvent.invokeEvent(
                OnRemoteUserJoinMeeting(
                    client.currentRoom.getJMMeeting(),
                    currentMeetingUser
                )
            )
        } else {
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToRemoteUserJoin,
                value.exceptionOrNull()?.message
            )
        }
    }
}
