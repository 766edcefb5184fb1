/*
 * Reports the outcome of a live-stream start request, one result at a time: a failure becomes a
 * core SDK error, and a success marks the stream as started and logs its page URL.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.network.api.livestreaming.model.LiveStreamingStartResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Live Streaming
internal class LiveStreamCollector<T>(
    private val streamStarted: Ref.BooleanRef,
    private val client: JMClient
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if(value.isFailure) {
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToStartLiveStreaming,
                value.exceptionOrNull()?.message
            )
        } else {
            // The flag is shared by reference, so the code that created this collector sees it
            // turn true once a success arrives.
            streamStarted.element = true
            // A successful value must be a LiveStreamingStartResponse or null; when it is null,
            // the URL is logged as null.
            val response = value.getOrNull() as LiveStreamingStartResponse?
            Logger.info("JMClient", "Stream started on url ${response?.streamPageUrl}")
        }
    }
}
