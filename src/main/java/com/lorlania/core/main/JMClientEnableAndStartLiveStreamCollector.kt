/*
 * After a successful Result<Unit>, starts the live stream for the given meeting and type and
 * stores whether that worked in a shared boolean box; a failure reports FailToStartLiveStreaming
 * instead.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class JMClientEnableAndStartLiveStreamCollector(
    val streamEnabledAndStarted: Ref.BooleanRef,
    val jmClient: JMClient,
    val meetingId: String,
    val liveStreamType: String
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value.isFailure) {
            jmClient.invokeCoreSDKError(
                CoreSDKErrorType.FailToStartLiveStreaming,
                value.exceptionOrNull()?.message
            )
            // Returning here leaves the box at its prior value and skips startLiveStream.
            return
        }
        streamEnabledAndStarted.element = jmClient.startLiveStream(meetingId,liveStreamType)
    }
}
