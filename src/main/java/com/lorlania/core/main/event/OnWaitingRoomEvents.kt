/*
 * Wraps one WaitingRoomEvent as a JmClientEvent; data-class equality compares that wrapped event.
 */
package com.lorlania.core.main.event

import com.lorlania.core.event.WaitingRoomEvent

data class OnWaitingRoomEvents(val event: WaitingRoomEvent) : JmClientEvent
