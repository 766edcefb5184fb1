/*
 * Stores the conversation id from a guest-details response on the shared room, and only logs
 * failures without touching the room.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.chat.model.GuestDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChatThreadCollector(private val room: JMCurrentRoom) :
    FlowCollector<Resource<GuestDetailsResponse?>> {
    override suspend fun emit(resource: Resource<GuestDetailsResponse?>) {

        when (resource) {
            is Resource.Error -> Logger.error("JMClientNetwork", "getChatThread ${resource.error}")
            Resource.Loading -> Unit
            is Resource.Success -> {
                // A null response or a null conversation id both fall back to an empty string, so
                // chatThreadId is overwritten on every Success.
                val conversationId = resource.data?.conversationId ?: ""
                room.chatThreadId = conversationId
            }
        }

    }
}
