/*
 * Passes live-stream enable results on as Result<ResponseBody>, emitting success or failure to the
 * wrapped collector, and on an HTTP error also raises an OnLiveStreamingEvents event of type
 * LIVE_STREAMING_ERROR built from the parsed error body.
 */
package com.lorlania.core.main

import com.lorlania.core.event.LiveStreamingEvents
import com.lorlania.core.event.LiveStreamingSocketEventTypes
import com.lorlania.core.main.event.OnLiveStreamingEvents
import com.lorlania.core.network.Resource
import com.lorlania.core.utils.parseErrorJson
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.HttpException

internal class EnableLiveStreamCollector(
    private val collector: FlowCollector<Result<ResponseBody>>,
    private val network: JMClientNetwork
) :
    FlowCollector<Resource<ResponseBody>> {
    override suspend fun emit(resource: Resource<ResponseBody>) {
        // Loading and any other Resource value fall to the empty else branch and emit nothing.
        when (resource) {
            is Resource.Success -> {
                collector.emit(Result.success(resource.data))
            }

            is Resource.Error -> {
                // The failure reaches the caller even when the error is not an HttpException,
                // because the early return below only skips the event.
                collector.emit(Result.failure(resource.error))
                // Runs after the failure is already emitted and only handles an error that is an
                // HttpException. The first part of the parsed pair goes out in a
                // LIVE_STREAMING_ERROR event.
                val parsedDataError = (resource.error as? HttpException ?: return).parseErrorJson()
                network.jmClientEvent.invokeEvent(
                    OnLiveStreamingEvents(
                        LiveStreamingEvents(
                            LiveStreamingSocketEventTypes.LIVE_STREAMING_ERROR,
                            data = null,
                            errorMessage = parsedDataError.first
                        )
                    )
                )
            }

            else -> {}
        }
    }
}
