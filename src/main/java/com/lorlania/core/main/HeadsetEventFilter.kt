package com.lorlania.core.main

import com.lorlania.core.event.HeadsetStateChangedEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only headset state events to the downstream collector.
class HeadsetEventFilter(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * Other values are dropped silently; null never passes since as? yields null.
     */
    override suspend fun emit(value: Any?) {
        (value as? HeadsetStateChangedEvent)?.let { collector.emit(it) }
    }
}
