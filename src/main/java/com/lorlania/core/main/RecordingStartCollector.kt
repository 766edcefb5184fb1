/*
 * Forwards the outcome of a recording-start request as a Result that carries the raw response
 * body.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class RecordingStartCollector(private val collector: FlowCollector<Result<ResponseBody?>>) :
    FlowCollector<Resource<ResponseBody?>> {
    override suspend fun emit(resource: Resource<ResponseBody?>) {
        when (resource) {
            is Resource.Error -> {
                Logger.error("JMClientNetwork", "recording error ${resource.error}")
                collector.emit(Result.failure(resource.error))
            }

            // Loading emits nothing downstream.
            Resource.Loading -> Unit
            is Resource.Success -> {
                Logger.info("JMClientNetwork", "recording success")
                // Unlike the boolean collectors, this passes on the nullable body itself, so
                // callers must handle a null success value.
                collector.emit(Result.success(resource.data))
            }
        }
    }

}
