/*
 * Turns network Resource values for a live-stream update into Result values for a wrapped
 * collector. After each success or error it also raises a live-streaming event on the network's
 * client event channel. A success raises STREAM_UPDATED with the stream id; an error raises
 * LIVE_STREAMING_ERROR with a readable message.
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

internal class UpdateLiveStreamCollector(
    private val flow: FlowCollector<Result<StreamResponse>>,
    private val network: JMClientNetwork,
) : FlowCollector<Resource<StreamResponse>> {
    override suspend fun emit(value: Resource<StreamResponse>) {
        when (value) {
            is Resource.Success -> {
                val streamResponse = value.data
                // The result is emitted before the event, so if the downstream collector throws,
                // no event is raised.
                flow.emit(Result.success(streamResponse))
                network.jmClientEvent.invokeEvent(OnLiveStreamingEvents(
                    LiveStreamingEvents(
                        LiveStreamingSocketEventTypes.STREAM_UPDATED,
                        LiveStreamingSocketResponseData(streamId = value.data.id),
                    ),
                ))
            }

            is Resource.Error -> {
                flow.emit(Result.failure(value.error))
                val httpException = value.error as? HttpException
                // HTTP errors take the message parsed from the error body; other errors use their
                // message, or their toString when the message is null.
                val message = if (httpException != null) {
                    val (parsedMessage, _) = (httpException).parseErrorJson()
                    parsedMessage
                } else {
                    value.error.message ?: value.error.toString()
                }
                network.jmClientEvent.invokeEvent(
                    OnLiveStreamingEvents(
                        LiveStreamingEvents(
                            LiveStreamingSocketEventTypes.LIVE_STREAMING_ERROR,
                            errorMessage = message,
                        ),
                    ),
                )
            }

            else -> Unit
        }
    }
}
