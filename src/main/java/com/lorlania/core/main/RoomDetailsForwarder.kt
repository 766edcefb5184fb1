/*
 * Passes every value it receives straight to the wrapped collector as a room-details Result,
 * letting a flow of another declared type feed the original collector.
 */
package com.lorlania.core.main

import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RoomDetailsForwarder<T>(val other: FlowCollector<Result<RoomDetailsWithPinResponse>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Forward the value to the original collector
        other.emit(value as Result<RoomDetailsWithPinResponse>)
    }
}
