/*
 * Implements the chat repository on top of the Retrofit service, reading the guest JWT and meeting
 * id from PreferenceHelper wherever an endpoint takes them. Thread lookups and message sends are
 * passed to NetworkCall.sendRequest, which produces the returned Flow of Resource. Message pages
 * are fetched directly, and any Exception becomes Result.failure rather than propagating. Both
 * page fetches request a fixed limit of 20 messages starting at the caller's offset.
 */
package com.lorlania.core.network.api.chat

import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.chat.model.ChatMessage
import com.lorlania.core.network.api.chat.model.ChatThreadMessagesResponse
import com.lorlania.core.network.api.chat.model.ChatThreadRequest
import com.lorlania.core.network.api.chat.model.GetChatThreadRequest
import com.lorlania.core.network.api.chat.model.GuestDetailsResponse
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import com.lorlania.core.network.api.chat.model.PrivateChatThreadResponse
import com.lorlania.core.utils.preferences.PreferenceHelper
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class ChatMessageRepositoryImpl(
    private val chatMessageService: ChatMessageService,
    private val preferenceHelper: PreferenceHelper,
    private val networkCall: NetworkCall
) : ChatMessageRepository {

    override suspend fun getChatThread(request: GetChatThreadRequest): Flow<Resource<GuestDetailsResponse>> =
        networkCall.sendRequest { chatMessageService.getChatThread(request) }

    override suspend fun getChatThreadMessages(
        threadId: String,
        offset: Int
    ): Result<ChatThreadMessagesResponse> = try {
        // The token is read from preferences on each call rather than held in a field, so the
        // value stored most recently is the one sent.
        Result.success(
            chatMessageService.getChatThreadMessages(
                preferenceHelper.getJwtGuestToken(),
                ChatThreadRequest(threadId),
                offset,
                20
            )
        )
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun getConversation(request: PrivateChatThreadRequest): Flow<Resource<PrivateChatThreadResponse>> =
        networkCall.sendRequest { chatMessageService.getConversation(request) }

    override suspend fun getPrivateChatThreadMessages(
        offset: Int,
        conversationId: String
    ): Result<ChatThreadMessagesResponse> = try {
        // The meeting id is wrapped in a ChatThreadRequest and passed as a Retrofit @Tag, so it
        // rides on the request object and is not sent to the server. The conversation id alone
        // selects the thread in the path.
        Result.success(
            chatMessageService.getPrivateChatThreadMessages(
                conversationId,
                preferenceHelper.getJwtGuestToken(),
                ChatThreadRequest(preferenceHelper.getMeetingId()),
                offset,
                20
            )
        )
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun sendChatMessage(
        threadId: String,
        body: RequestBody
    ): Flow<Resource<ChatMessage>> =
        networkCall.sendRequest {
            chatMessageService.sendChatMessage(
                threadId,
                preferenceHelper.getJwtGuestToken(),
                body
            )
        }

    override suspend fun sendPrivateChatMessage(
        conversationId: String,
        body: RequestBody
    ): Flow<Resource<ChatMessage>> =
        networkCall.sendRequest {
            // Unlike sendChatMessage, this passes no Authorization token, because the service
            // method takes only the path id and the body.
            chatMessageService.sendPrivateChatMessage(
                conversationId,
                body
            )
        }
}
