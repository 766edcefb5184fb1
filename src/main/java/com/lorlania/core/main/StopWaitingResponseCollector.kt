/*
 * Forwards stop-waiting Resources to the wrapped collector as Results, with no logging or events:
 * an Error becomes a failure with its exception, a Success becomes a success with its body, and
 * any other value is dropped.
 */
package com.lorlania.core.main

import com.lorlania.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class StopWaitingResponseCollector(
    private val flow: FlowCollector<Result<ResponseBody>>
) : FlowCollector<Resource<ResponseBody>> {
    override suspend fun emit(value: Resource<ResponseBody>) {
        if (value is Resource.Error<ResponseBody>) {
            flow.emit(Result.failure(value.error))
        } else if (value is Resource.Success<ResponseBody>) {
            flow.emit(Result.success(value.data))

        }
    }
}
