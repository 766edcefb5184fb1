/*
 * Wraps a live-streaming socket event type and an optional response payload.
 */
package com.lorlania.core.websocket.model

import com.lorlania.core.event.LiveStreamingSocketEventTypes

data class SocketLiveStreamingEvents(
    val livestreamingErrorType: LiveStreamingSocketEventTypes, val data: LiveStreamingSocketResponse? = null
) : SocketMessageEvent
