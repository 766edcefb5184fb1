/*
 * Turns every Unit signal into a successful true result on the wrapped collector.
 */
package com.lorlania.core.main

import kotlinx.coroutines.flow.FlowCollector

class JMClientRecordingStatusCollector(val flow: FlowCollector<Result<Boolean>>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        flow.emit(Result.success(true))
    }
}
