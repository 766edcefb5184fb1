/*
 * Wraps a HeadsetStateChangedEvent unchanged so it can travel as a JmClientEvent.
 */
package com.lorlania.core.main.event

import com.lorlania.core.event.HeadsetStateChangedEvent

data class OnHeadSetConnected(
    val event: HeadsetStateChangedEvent,
) : JmClientEvent
