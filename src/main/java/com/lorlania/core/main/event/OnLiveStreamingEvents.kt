/*
 * Data-class JmClientEvent wrapping one LiveStreamingEvents value; equality and toString follow
 * that value.
 */
package com.lorlania.core.main.event

import com.lorlania.core.event.LiveStreamingEvents

data class OnLiveStreamingEvents(val event : LiveStreamingEvents) : JmClientEvent
