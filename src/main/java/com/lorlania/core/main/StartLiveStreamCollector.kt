/*
 * Converts Resources from a live-stream start request into Results for the wrapped collector. On
 * an error it also raises a live-streaming error event through the network's jmClientEvent, so
 * event listeners learn of the failure as well as the caller. The Result is emitted first and the
 * event is raised after that emit returns. Success is forwarded unchanged, and values that are
 * neither Error nor Success are ignored.
 */
package com.lorlania.core.main

import com.lorlania.core.event.LiveStreamingEvents
import com.lorlania.core.event.LiveStreamingSocketEventTypes
import com.lorlania.core.main.event.OnLiveStreamingEvents
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.livestreaming.model.LiveStreamingStartResponse
import com.lorlania.core.utils.parseErrorJson
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class StartLiveStreamCollector(
    private val flow: FlowCollector<Result<LiveStreamingStartResponse>>, private val network: JMClientNetwork
) : FlowCollector<Resource<LiveStreamingStartResponse>> {
    override suspend fun emit(value: Resource<LiveStreamingStartResponse>) {
        if (value is Resource.Error<LiveStreamingStartResponse>) {
            flow.emit(Result.failure(value.error))

            // For an HttpException the first component of the parsed error body is used; if it is
            // null, or the error is of another type, the exception's own message is used, or ""
            // when that is null.
            val message = (value.error as? HttpException)?.parseErrorJson()?.component1()
                ?: value.error.message.orEmpty()
            // Besides the Result, a failure is broadcast as a LIVE_STREAMING_ERROR event carrying
            // the message parsed from the error body, or the error's own message otherwise.
            network.jmClientEvent.invokeEvent(
                OnLiveStreamingEvents(
                    LiveStreamingEvents(
                        LiveStreamingSocketEventTypes.LIVE_STREAMING_ERROR,
                        errorMessage = message
                    )
                )
            )
        } else if (value is Resource.Success<LiveStreamingStartResponse>) {
            flow.emit(Result.success(value.data))
        }
    }

}
