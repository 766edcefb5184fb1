/*
 * Routes incoming socket messages by their type string to typed events published on a shared event
 * flow. Chat messages are parsed with the injected Gson, bump the stored total and unread chat
 * counters, then emit the chat payload. Recording types emit fixed events, and streaming types are
 * parsed into a response object and tagged first. Each emit is launched on the passed scope only
 * when it is non-null and active; otherwise the event is dropped.
 */
package com.lorlania.core.websocket

import com.google.gson.Gson
import com.lorlania.core.event.LiveStreamingSocketEventTypes
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.preferences.PreferenceHelper
import com.lorlania.core.websocket.model.ChatMessageReceivedEvent
import com.lorlania.core.websocket.model.LiveStreamingSocketResponse
import com.lorlania.core.websocket.model.SocketLiveStreamingEvents
import com.lorlania.core.websocket.model.SocketMessageEvent
import com.lorlania.core.websocket.model.SocketReceivedChatMessage
import com.lorlania.core.websocket.model.StartRecording
import com.lorlania.core.websocket.model.StopRecording
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SocketPushCentral(
    private val preferenceHelper: PreferenceHelper,
    private val gson: Gson,
    private val socketSharedFlowEvent: SharedEventFlow<SocketMessageEvent>,
) : ISocketMessage {

    override fun onSocketMessage(
        socketMessage: String,
        type: String,
        applicationScope: CoroutineScope?,
    ) {
        // Checks run top to bottom and use case-sensitive substring matching, so a type such as
        // "newchatMessage" also lands here, while the live-stream branches below need an exact
        // match.
        if (type.contains("chatMessage", false)) {
            val chatMessage = gson.fromJson(socketMessage, ChatMessageReceivedEvent::class.java)
            chatMessage?.chatMessage?.let { chat ->
                val totalCount = preferenceHelper.getChatTotalCount()
                val unreadCount = preferenceHelper.getChatUnreadCount()
                preferenceHelper.putChatTotalCount(totalCount + 1)
                preferenceHelper.putChatUnreadCount(unreadCount + 1)
                // Counters are already saved at this point, so they still grow when the scope is
                // null or cancelled and no event is emitted.
                applicationScope?.takeIf { it.isActive }?.launch {
                    socketSharedFlowEvent.invokeEvent(SocketReceivedChatMessage(chat))
                }
            }
        } else if (type.contains("recordingStarted", false)) {
            applicationScope?.takeIf { it.isActive }?.launch {
                socketSharedFlowEvent.invokeEvent(StartRecording)
            }
        } else if (type.contains("recordingStopped", false)) {
            applicationScope?.takeIf { it.isActive }?.launch {
                socketSharedFlowEvent.invokeEvent(StopRecording)
            }
        } else if (type == "ytlivestream" ||
            type == "fblivestream" ||
            type == "customlivestream"
        ) {
            val socketResponse = Gson().fromJson(socketMessage, LiveStreamingSocketResponse::class.java)

            // Gson returns null for an empty body, so such messages are ignored.
            if (socketResponse == null) {
                return
            }

            // A streaming value of true means started, while false and null both map to stopped.
            val socketEvent = if (socketResponse.data.streaming == true) {
                LiveStreamingSocketEventTypes.STREAMING_STARTED_SUCCESSFULLY
            } else {
                LiveStreamingSocketEventTypes.STREAMING_STOPPED_SUCCESSFULLY
            }
            // Only the yt and fb prefixes, in any case, set a platform name; customlivestream
            // keeps whatever platform the payload held.
            if (type.startsWith("yt", true)) {
                socketResponse.data.platform = "Youtube"
            } else if (type.startsWith("fb", true)) {
                socketResponse.data.platform = "Facebook"
            }
            applicationScope?.takeIf { it.isActive }?.launch {
                socketSharedFlowEvent.invokeEvent(SocketLiveStreamingEvents(socketEvent, socketResponse))
            }
        } else if (type == "ytlivestreamerror" ||
            type == "fblivestreamerror" ||
            type == "customlivestreamerror"
        ) {
            val socketEvent = LiveStreamingSocketEventTypes.LIVE_STREAMING_ERROR
            val socketResponse = Gson().fromJson(socketMessage, LiveStreamingSocketResponse::class.java) ?: return
            // The error event always carries this fixed text, replacing any errorMessage the
            // payload had.
            socketResponse.errorMessage = "Due to Wrong key/Other reason live streaming didn't start. Please Check."
            applicationScope?.takeIf { it.isActive }?.launch {
                socketSharedFlowEvent.invokeEvent(SocketLiveStreamingEvents(socketEvent, socketResponse))
            }
        }
    }
}
