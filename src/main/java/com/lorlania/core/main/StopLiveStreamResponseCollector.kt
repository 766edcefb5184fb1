/*
 * Converts Resources from a live-stream stop request into Results for the wrapped collector. On an
 * error the failure is emitted first, and then a LIVE_STREAMING_ERROR event with a derived message
 * is raised through the network's jmClientEvent. Success is forwarded with its body.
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

internal class StopLiveStreamResponseCollector(private val flow: FlowCollector<Result<ResponseBody>>, private val network: JMClientNetwork) :
    FlowCollector<Resource<ResponseBody>> {
    override suspend fun emit(value: Resource<ResponseBody>) {

        if (value is Resource.Success<ResponseBody>) {
            flow.emit(Result.success(value.data))
        } else if (value is Resource.Error<ResponseBody>) {
            flow.emit(Result.failure(value.error))

            val error = value.error
            // For an HttpException, parseErrorJson's result is destructured and its message part
            // is taken as is; any other error falls back to its own message, or "" if that is
            // null.
            val message = if (error is HttpException) {
                val (errorMessage, status) = error.parseErrorJson()
                errorMessage
            } else {
                error.message.orEmpty()
            }
            // This uses the same event type as a failed start, so listeners tell the two apart
            // only by errorMessage.
            network.jmClientEvent.invokeEvent(
                OnLiveStreamingEvents(
                    LiveStreamingEvents(
                        LiveStreamingSocketEventTypes.LIVE_STREAMING_ERROR,
                        errorMessage = message
                    )
                )
            )


        }
    }


}
