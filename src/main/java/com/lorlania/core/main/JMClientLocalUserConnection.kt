/*
 * Posts the local user's connection status for the current room and passes each result to
 * JMClientLocalUserJoinCollector.
 */
package com.lorlania.core.main

import com.lorlania.core.main.models.JMMeetingUser

import kotlinx.coroutines.flow.Flow

suspend fun JMClient.postLocalUserConnectionAndCollect(jmUser: JMMeetingUser) {
    val flow: Flow<Result<Boolean>> = jmClientNetwork.postUserRoomConnectionStatus(
        true,
        false,
        currentRoom
    )
    flow.collect(JMClientLocalUserJoinCollector(this, jmUser))
}
