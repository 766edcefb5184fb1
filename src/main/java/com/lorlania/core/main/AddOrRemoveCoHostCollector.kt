/*
 * Adapts a network Resource stream for the co-host add or remove call into a Result<Boolean>
 * stream: Error is logged and forwarded as a failure, Success becomes true, and any other Resource
 * state emits nothing.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.hostcontroller.model.AddRemoveCoHostResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddOrRemoveCoHostCollector(
    private val flow: FlowCollector<Result<Boolean>>
) : FlowCollector<Resource<AddRemoveCoHostResponse>> {

    override suspend fun emit(value: Resource<AddRemoveCoHostResponse>) {
        if (value is Resource.Error) {
            Logger.error("JMClientNetwork", "Failed to addOrRemoveCoHost : ${value.error}")
            flow.emit(Result.failure(value.error))
            return
        }
        if (value is Resource.Success) {
            flow.emit(Result.success(true))
        }
    }
}
