/*
 * Records that a live stream was deleted in a shared boolean box, or reports
 * FailToDeleteLiveStreaming through jmClient with the failure's message.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class JMClientDeleteLiveStreamCollector(
    val streamDeleted: Ref.BooleanRef,
    val jmClient: JMClient
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        if (!value.isFailure) {
            // The Boolean payload is never read, so any successful result sets the flag, including
            // false.
            streamDeleted.element = true
        } else {
            jmClient.invokeCoreSDKError(
                CoreSDKErrorType.FailToDeleteLiveStreaming,
                value.exceptionOrNull()?.message
            )
        }
    }
}
