/*
 * Event for a live-streaming socket update, where data and errorMessage default to null.
 */
package com.lorlania.core.event

import com.lorlania.core.websocket.model.LiveStreamingSocketResponseData

data class LiveStreamingEvents(
    val state: LiveStreamingSocketEventTypes,
    val data: LiveStreamingSocketResponseData? = null,
    val errorMessage: String? = null
) : Event
