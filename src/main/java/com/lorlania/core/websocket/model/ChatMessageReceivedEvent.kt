/*
 * Gson model of a socket chat event, where the "data" payload maps to chatMessage and missing keys
 * stay null.
 */
package com.lorlania.core.websocket.model

import com.google.gson.annotations.SerializedName
import com.lorlania.core.network.api.chat.model.ChatMessage

internal data class ChatMessageReceivedEvent(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("data")
    val chatMessage: ChatMessage? = null,
)
