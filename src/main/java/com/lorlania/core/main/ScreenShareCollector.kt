/*
 * Turns screen-share Resources into Results for the wrapped collector, logging each outcome. An
 * Error is forwarded as a failure carrying its exception. A Success counts as success only when
 * its data is present and its success flag is set.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenShareCollector(
    private val flow: FlowCollector<Result<ScreenShareResponse>>
) : FlowCollector<Resource<ScreenShareResponse>> {
    override suspend fun emit(value: Resource<ScreenShareResponse>) {
        if (value is Resource.Error<ScreenShareResponse>) {
            Logger.error("JMClientNetwork", "Screen Share  ${value.error}")
            flow.emit(Result.failure(value.error))
        } else if (value is Resource.Success<ScreenShareResponse>) {
            val data = value.data
            Logger.info("JMClientNetwork", "Screen Share  ${data?.success}")

            // A null body, or one with success false, is reported as a failure with a fixed
            // message, so a Result.success always holds a non-null response with success set to
            // true.
            if (data != null && data.success) {
                flow.emit(Result.success(value.data))
            } else {
                flow.emit(Result.failure(Throwable("ScreenShareInfo is null")))
            }

        }
    }


}
