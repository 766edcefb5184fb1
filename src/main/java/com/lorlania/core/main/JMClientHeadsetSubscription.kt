/*
 * Throws if the caller's coroutine is cancelled; otherwise handles the headset change in a
 * separate job on the client's scope.
 */
package com.lorlania.core.main

import com.lorlania.core.event.HeadsetStateChangedEvent

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

suspend fun JMClient.onHeadsetEvent(event: HeadsetStateChangedEvent) {
    coroutineContext.ensureActive()
    coroutineScope.launch {
        handleHeadsetStateChange(event)
    }
}
