package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector for stopping live stream
 *
 * @property streamStopped is the flag to check if the stream is stopped
 * @property client is the client object
 */
internal class StopLiveStreamCollector(
    private val streamStopped: Ref.BooleanRef,
    private val client: JMClient,
) : FlowCollector<Result<Any?>> {
    /**
     * Only success sets the flag, so the caller learns the outcome by reading element; failures
     * leave it unchanged.
     */
    override suspend fun emit(value: Result<Any?>) {
        if (value.isSuccess) {
            streamStopped.element = true
        } else {
            client.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToStopLiveStreaming,
                message = value.exceptionOrNull()?.message
            )
        }
    }
}
