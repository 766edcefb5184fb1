/*
 * Wraps a mutable shared flow of call events and exposes only a read-only view of it.
 */
package org.galsavik.telemedicine.templates.core.telephony.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Shared flow of native phone call events.
 */
class NativeCallSharedEvent {
    /**
     * There is no replay or buffer, so emit waits for current subscribers, and events sent with no
     * subscriber are lost.
     */
    private val _events = MutableSharedFlow<NativeCallEvent>()
    val events: SharedFlow<NativeCallEvent> = _events.asSharedFlow()
    suspend fun invokeEvent(nativeCallEvent: NativeCallEvent) {
        _events.emit(nativeCallEvent)
    }
}
