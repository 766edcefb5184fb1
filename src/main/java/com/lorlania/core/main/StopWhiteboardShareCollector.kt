/*
 * Adapts a collector of Kotlin Result values to receive network Resource values for a screen-share
 * response: successes and errors are logged and forwarded, and any other Resource is dropped.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse
import kotlinx.coroutines.flow.FlowCollector

internal class StopWhiteboardShareCollector(
    private val flow: FlowCollector<Result<ScreenShareResponse>>,
) : FlowCollector<Resource<ScreenShareResponse>> {
    override suspend fun emit(value: Resource<ScreenShareResponse>) {
        when (value) {
            is Resource.Success -> {
                Logger.info("JMClientNetwork", value.data.toString())
                flow.emit(Result.success(value.data))
            }

            is Resource.Error -> {
                Logger.info("JMClientNetwork", value.error.message)
                // The error is forwarded downstream as a failure, not thrown.
                flow.emit(Result.failure(value.error))
            }

            else -> Unit
        }
    }
}
