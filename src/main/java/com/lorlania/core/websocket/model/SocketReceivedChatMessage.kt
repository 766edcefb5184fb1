/*
 * Wraps one chat message received over the socket as an event.
 */
package com.lorlania.core.websocket.model

import com.lorlania.core.network.api.chat.model.ChatMessage

data class SocketReceivedChatMessage(val chatMessage: ChatMessage) : SocketMessageEvent
