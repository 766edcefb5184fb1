/*
 * Retrofit definition of the chat HTTP endpoints, with one suspend method per request. Each method
 * returns the parsed response body directly, so failures reach the repository as thrown
 * exceptions. Guest lookup and paging use the getThreadForChat routes. Private conversations use
 * /api/chat/thread with an id in the path, and offset and limit page the message lists.
 */
package com.lorlania.core.network.api.chat

import com.lorlania.core.network.api.chat.model.ChatMessage
import com.lorlania.core.network.api.chat.model.ChatThreadMessagesResponse
import com.lorlania.core.network.api.chat.model.ChatThreadRequest
import com.lorlania.core.network.api.chat.model.GetChatThreadRequest
import com.lorlania.core.network.api.chat.model.GuestDetailsResponse
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import com.lorlania.core.network.api.chat.model.PrivateChatThreadResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface ChatMessageService {
    @POST("/api/chat/thread")
    suspend fun getConversation(@Body body: PrivateChatThreadRequest): PrivateChatThreadResponse

    @GET("/api/chat/thread/{conversationId}/messages")
    suspend fun getPrivateChatThreadMessages(
        @Path("conversationId") conversationId: String,
        @Header("Authorization") token: String,
        @Tag body: ChatThreadRequest,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ChatThreadMessagesResponse

    @GET("/api/chat/thread/{conversationId}/messages")
    suspend fun getPrivateChatMessage(
        @Path("conversationId") conversationId: String,
        @Body body: RequestBody
    ): ChatMessage

    @POST("/api/chat/thread/{conversationId}/messages")
    suspend fun sendPrivateChatMessage(
        @Path("conversationId") conversationId: String,
        @Body body: RequestBody
    ): ChatMessage

    @POST("/api/chat/getThreadForChat/guest")
    suspend fun getChatThread(@Body body: GetChatThreadRequest): GuestDetailsResponse

    /**
     * Unlike the private listing, this endpoint uses POST and sends the ChatThreadRequest as the
     * body, with paging carried in the query string.
     */
    @POST("/api/chat/getThreadForChat/messages/guest")
    suspend fun getChatThreadMessages(
        @Header("Authorization") token: String,
        @Body body: ChatThreadRequest,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ChatThreadMessagesResponse

    @POST("/api/chat/thread/{threadId}/messages")
    suspend fun sendChatMessage(
        @Path("threadId") threadId: String,
        @Header("Authorization") token: String?,
        @Body body: RequestBody,
    ): ChatMessage
}
