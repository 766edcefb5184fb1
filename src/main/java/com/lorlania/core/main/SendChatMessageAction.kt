package com.lorlania.core.main

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.chat.model.ChatMessage

/**
 * Every Resource passed in is ignored, whether error or success.
 */
internal class SendChatMessageAction(
) {

    // The result of sending a message needs no handling here.
    suspend fun invoke(resource: Resource<ChatMessage>) {
    }
}
