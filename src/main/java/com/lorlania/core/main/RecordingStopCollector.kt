/*
 * Converts each Resource from a recording-stop request into a Result for the wrapped collector. An
 * Error is logged and forwarded as Result.failure carrying its exception, and a Success is logged
 * and forwarded as Result.success carrying its body.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class RecordingStopCollector(
    private val flow: FlowCollector<Result<ResponseBody>>
) : FlowCollector<Resource<ResponseBody>> {
    /**
     * Only Error and Success produce output; any other Resource value is neither logged nor
     * forwarded.
     */
    override suspend fun emit(value: Resource<ResponseBody>) {
        if (value is Resource.Error<ResponseBody>) {
            Logger.error("JMClientNetwork", "recording error ${value.error}")
            flow.emit(Result.failure(value.error))
        } else if (value is Resource.Success<ResponseBody>) {
            Logger.info("JMClientNetwork", "recording success")
            flow.emit(Result.success(value.data))
        }
    }
}
