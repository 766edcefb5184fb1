/*
 * Acts as an app-wide event bus: publish emits each event into one shared flow from a background
 * coroutine, and subscribe collects that flow and passes on only events of the requested type.
 */
package com.lorlania.core.event

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

object CustomSharedFlow {

    /**
     * With no replay or buffer, an event sent while nobody collects is dropped, and emit otherwise
     * waits until every subscriber has taken it.
     */
    private val _events = MutableSharedFlow<Event>()

    /**
     * read-only view for subscribing to events
     */
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * this is used to create coroutine scope for events
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    fun publish(event: Event) {
        coroutineScope.launch(Dispatchers.IO) {
            _events.emit(event)
        }
    }

    /**
     * Never returns while the flow is open, so cancel the calling coroutine to stop receiving.
     */
    suspend inline fun <reified Event> subscribe(crossinline onEvent: (Event) -> Unit) {
        events.filterIsInstance<Event>().collect {
            coroutineContext.ensureActive()
            onEvent(it)
        }
    }
}
