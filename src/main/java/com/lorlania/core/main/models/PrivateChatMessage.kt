/*
 * Wraps a list of ChatMessage values as a single value.
 */
package com.lorlania.core.main.models

import com.lorlania.core.network.api.chat.model.ChatMessage

data class PrivateChatMessage(
    val chatMessageList: List<ChatMessage>
)
