/*
 * Collects create-live-stream results into a shared mutable box that the caller reads later. Each
 * success stores its response there, and each failure raises FailToCreateLiveStreaming through
 * jmClient with the exception's message.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class JMClientCreateLiveStreamCollector(
    private val resultStream: Ref.ObjectRef<StreamResponse?>,
    private val jmClient: JMClient
) : FlowCollector<Result<StreamResponse>> {
    override suspend fun emit(value: Result<StreamResponse>) {
        if (!value.isFailure) {
            // A success that carries null leaves the box unchanged.
            value.getOrNull()?.let { resultStream.element = it }
        } else {
            resultStream.element?.errorMessage = ""
            jmClient.invokeCoreSDKError(
                CoreSDKErrorType.FailToCreateLiveStreaming,
                value.exceptionOrNull()?.message
            )
        }
    }
}
