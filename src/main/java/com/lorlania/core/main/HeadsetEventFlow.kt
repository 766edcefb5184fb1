/*
 * Wraps an upstream flow so collectors receive only HeadsetStateChangedEvent values, filtered by
 * HeadsetEventFilter.
 */
package com.lorlania.core.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeadsetEventFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(HeadsetEventFilter(collector))
    }
}
