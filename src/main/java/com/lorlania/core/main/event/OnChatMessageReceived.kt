/*
 * Pairs a received ChatMessage with one flag telling private and group delivery apart.
 */
package com.lorlania.core.main.event

import com.lorlania.core.network.api.chat.model.ChatMessage

data class OnChatMessageReceived(
    val chatMessage: ChatMessage,
    // true: private, false: group
    val isPrivateMessage: Boolean
) :JmClientEvent
