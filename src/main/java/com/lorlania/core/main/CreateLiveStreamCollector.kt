/*
 * Maps the create-stream Resource into a Result for the caller and a matching live-streaming
 * event. Success emits the StreamResponse and then announces STREAM_CREATED with its page URL and
 * id. Error emits the failure and then announces LIVE_STREAMING_ERROR, and other Resource states
 * are ignored.
 */
package com.lorlania.core.main

import com.lorlania.core.event.LiveStreamingEvents
import com.lorlania.core.event.LiveStreamingSocketEventTypes
import com.lorlania.core.main.event.OnLiveStreamingEvents
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import com.lorlania.core.utils.parseErrorJson
import com.lorlania.core.websocket.model.LiveStreamingSocketResponseData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class CreateLiveStreamCollector(
    private val flow: FlowCollector<Result<StreamResponse>>,
    private val network: JMClientNetwork
) : FlowCollector<Resource<StreamResponse>> {

    override suspend fun emit(value: Resource<StreamResponse>) {
        when {
            value is Resource.Success -> {
                // The result is emitted before the event, so a downstream collector sees the
                // stream before listeners are told it exists.
                flow.emit(Result.success(value.data))
                network.jmClientEvent.invokeEvent(
                    OnLiveStreamingEvents(
                        LiveStreamingEvents(
                            state = LiveStreamingSocketEventTypes.STREAM_CREATED,
                            data = LiveStreamingSocketResponseData(
                                streamPageUrl = value.data.streamPageUrl,
                                streamId = value.data.id
                            )
                        )
                    )
                )
            }
            value is Resource.Error -> {
                flow.emit(Result.failure(value.error))
                // For an HttpException the first element of the pair from parseErrorJson is used;
                // any other error falls back to its own message, or an empty string when that is
                // null.
                val message = (value.error as? HttpException)?.let { val (msg, _) = it.parseErrorJson(); msg }
                    ?: value.error.message.orEmpty()
                network.jmClientEvent.invokeEvent(
                    OnLiveStreamingEvents(
                        LiveStreamingEvents(
                            state = LiveStreamingSocketEventTypes.LIVE_STREAMING_ERROR,
                            errorMessage = message
                        )
                    )
                )
            }
        }
    }
}
