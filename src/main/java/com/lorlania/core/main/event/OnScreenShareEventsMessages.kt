/*
 * Event value wrapping one ScreenShareEventsMessages item; as a data class, it compares equal when
 * the messages are equal.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.ScreenShareEventsMessages

data class OnScreenShareEventsMessages(val eventMessage: ScreenShareEventsMessages): JmClientEvent {
    override fun toString(): String {
        return "OnScreenShareEventsMessages(eventMessage=$eventMessage)"
    }
}
