/*
 * Handles the private chat thread result. Errors are reported and logged, loading is ignored, and
 * success stores the thread id on the room and then shows the private chat list.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.chat.model.PrivateChatThreadResponse

internal suspend fun JMClient.loadPrivateChatThreadResult(
    it: Resource<PrivateChatThreadResponse>
) {
    when (it) {
        is Resource.Error -> {
            invokeCoreSDKError(
                CoreSDKErrorType.FailToLoadPrivateChat,
                it.error.message
            )
            Logger.error("JMClientNetwork", "getChatThread ${it.error}")
        }
        is Resource.Loading -> {}
        is Resource.Success -> {
            Logger.info("JMClientNetwork", "getChatThread ${it.data}")
            // Replaces any thread id stored earlier.
            currentRoom.privateChatThreadId = it.data._id
            showPrivateChatList()
        }
    }
}
