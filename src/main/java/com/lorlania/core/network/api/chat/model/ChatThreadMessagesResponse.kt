/*
 * Holds one page of a thread's messages as read by Gson, along with total and unread counts and
 * whether more pages exist.
 */
package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

data class ChatThreadMessagesResponse(

    @SerializedName("totalCount")
    val totalCount: Int = 0,

    @SerializedName("unreadCount")
    val unreadCount: Int = 0,

    @SerializedName("moreAvailable")
    val isMoreAvailable: Boolean = false,

    @SerializedName("messages")
    var chatMessages: List<ChatMessage>? = null
)
