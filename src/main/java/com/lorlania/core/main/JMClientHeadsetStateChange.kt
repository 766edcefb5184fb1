/*
 * Waits two seconds, then lets the audio wrapper manager handle the headset change before raising
 * OnHeadSetConnected.
 */
package com.lorlania.core.main

import com.lorlania.core.event.HeadsetStateChangedEvent
import com.lorlania.core.main.event.OnHeadSetConnected

import kotlinx.coroutines.delay

suspend fun JMClient.handleHeadsetStateChange(event: HeadsetStateChangedEvent) {
    delay(2000L)
    audioWrapperManager.onHeadsetStateChanged(event)
    jmClientEvent.invokeEvent(OnHeadSetConnected(event))
}
