package com.lorlania.core.main

import com.lorlania.core.main.event.OnUserJoinMeeting
import com.lorlania.core.main.models.JMMeetingUser
import kotlinx.coroutines.flow.FlowCollector

class JMClientLocalUserJoinCollector (
    val jmClient: JMClient,
    val jmUser: JMMeetingUser
    ) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        val isFailure = value.isFailure
        // A failed join ends silently: no error is reported, and chat and polling are not started.
        if (isFailure) {
            return
        } else {
            // Chat and polling start before OnUserJoinMeeting is raised.
            jmClient.loadChatThread()
            jmClient.startPoolingConnection()
            jmClient.jmClientEvent.invokeEvent(
                OnUserJoinMeeting(
                    jmMeeting = getJMMeeting(jmClient.currentRoom),
                    jmUser = jmUser,
                    metaInfo = jmClient.currentRoom
                )
            )
        }
    }
}
