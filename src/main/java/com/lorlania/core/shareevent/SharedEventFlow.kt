/*
 * Broadcasts each event passed to invokeEvent to every current collector of events.
 */
package com.lorlania.core.shareevent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SharedEventFlow<T> {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until each collector has taken it.
     */
    private val _events = MutableSharedFlow<T>()
    val events: SharedFlow<T> = _events.asSharedFlow() // read-only public view

    suspend fun invokeEvent(event: T) {
        _events.emit(event)
    }
}
