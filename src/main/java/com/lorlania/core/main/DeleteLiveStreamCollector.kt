/*
 * Maps the delete-stream Resource into a Result and a live-streaming event. The raw response body
 * carries no stream data, so the STREAM_DELETED event takes its id from the liveStreamId given at
 * construction. Other Resource states are ignored.
 */
package com.lorlania.core.main

import com.lorlania.core.event.LiveStreamingEvents
import com.lorlania.core.event.LiveStreamingSocketEventTypes
import com.lorlania.core.main.event.OnLiveStreamingEvents
import com.lorlania.core.network.Resource
import com.lorlania.core.utils.parseErrorJson
import com.lorlania.core.websocket.model.LiveStreamingSocketResponseData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.HttpException

internal class DeleteLiveStreamCollector(
    private val  flow: FlowCollector<Result<ResponseBody>>,
    private val  liveStreamId: String,
    private val  network: JMClientNetwork
) : FlowCollector<Resource<ResponseBody>> {

    override suspend fun emit(value: Resource<ResponseBody>) {
        when {
            value is Resource.Success -> {
                flow.emit(Result.success(value.data))
                network.jmClientEvent.invokeEvent(OnLiveStreamingEvents(
                    LiveStreamingEvents(
                        state = LiveStreamingSocketEventTypes.STREAM_DELETED,
                        data = LiveStreamingSocketResponseData(
                            streamId = liveStreamId
                        )
                    )
                ))
            }
            value is Resource.Error -> {
                // component1 is the first element of the parsed error pair; unlike the create path
                // there is no orEmpty, so the message can be null when a non-HTTP error has none.
                val message = (value.error as? HttpException)?.parseErrorJson()?.component1() ?: value.error.message
                network.jmClientEvent.invokeEvent(
                    OnLiveStreamingEvents(
                        LiveStreamingEvents(
                            state = LiveStreamingSocketEventTypes.LIVE_STREAMING_ERROR,
                            errorMessage = message
                        )
                    )
                )
                // Here the error event goes out before the failure is emitted, the reverse of the
                // order in the success branch.
                flow.emit(Result.failure(value.error))
            }
        }
    }
}
