/*
 * Acts on the outcome of the local user's join. On success it prepares chat and polling, then
 * announces the join with the current room's meeting and the given user.
 */
package com.lorlania.core.main

import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.main.event.OnUserJoinMeeting
import com.lorlania.core.main.models.JMMeetingUser
import kotlinx.coroutines.flow.FlowCollector

class JMClientLocalUserJoinCollector (
    val jmClient: JMClient,
    val jmUser: JMMeetingUser
    ) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        val isFailure = value.isFailure
        // A failed join is reported as OnUserFailedToJoinMeeting; chat and polling are not started.
        if (isFailure) {
            // When the exception has no message, toString() turns the missing message into the
            // text "null".
            jmClient.jmClientEvent.invokeEvent(
                OnUserFailedToJoinMeeting(OtherError(value.exceptionOrNull()?.message.toString()))
            )
            return
        } else {
            // Chat and polling are started before OnUserJoinMeeting is sent, so listeners get the
            // event only after both calls return.
            jmClient.loadChatThread()
            jmClient.startPoolingConnection()
            jmClient.jmClientEvent.invokeEvent(
                OnUserJoinMeeting(
                    meeting = jmClient.currentRoom.getJMMeeting(),
                    user = jmUser,
                    currentRoom = jmClient.currentRoom
                )
            )
        }
    }
}
