/*
 * Declares the chat operations the app calls, for guest threads and for private conversations.
 * Sending a message and looking up a thread or conversation return a Flow of Resource. Fetching a
 * page of messages is a one-shot suspend call that returns a Result, which holds either the
 * response or the exception thrown.
 */
package com.lorlania.core.network.api.chat

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.chat.model.ChatMessage
import com.lorlania.core.network.api.chat.model.ChatThreadMessagesResponse
import com.lorlania.core.network.api.chat.model.GetChatThreadRequest
import com.lorlania.core.network.api.chat.model.GuestDetailsResponse
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import com.lorlania.core.network.api.chat.model.PrivateChatThreadResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface ChatMessageRepository {

    suspend fun sendPrivateChatMessage(conversationId: String, body: RequestBody): Flow<Resource<ChatMessage>>
    suspend fun getConversation(request: PrivateChatThreadRequest): Flow<Resource<PrivateChatThreadResponse>>
    suspend fun getPrivateChatThreadMessages(
        offset: Int,
        conversationId: String
    ): Result<ChatThreadMessagesResponse>

    suspend fun getChatThread(request: GetChatThreadRequest): Flow<Resource<GuestDetailsResponse>>
    suspend fun getChatThreadMessages(
        threadId: String,
        offset: Int
    ): Result<ChatThreadMessagesResponse>

    suspend fun sendChatMessage(threadId: String, body: RequestBody): Flow<Resource<ChatMessage>>
}
