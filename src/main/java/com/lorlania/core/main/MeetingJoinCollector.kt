/*
 * Starts the media engine and then calls the connection-success callback for each successful join
 * result, and ignores failures.
 */
package com.lorlania.core.main

import kotlinx.coroutines.flow.FlowCollector

internal class MeetingJoinCollector<T>(
    private val client: JMClient,
    private val roomConnectionSuccess: (Unit) -> Unit
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (!value.isFailure) {
            // The engine is started before the callback runs.
            client.initialiseMediaEngine()
            roomConnectionSuccess.invoke(Unit)
        }
    }
}
