package com.lorlania.core.main

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.chat.model.ChatMessage

/**
 * Every Resource passed in is ignored, whether error or success.
 */
internal class SendPrivateChatMessageAction(
) {

    // The result of sending a private message needs no handling here.
    suspend fun invoke(resource: Resource<ChatMessage>) {
    }
}
