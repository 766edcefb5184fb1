/*
 * Maps each live-stream list Resource to a Result for the wrapped collector, emitting success with
 * the list or failure with the error; Loading and other values fall to the empty else branch and
 * emit nothing.
 */
package com.lorlania.core.main

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetLiveStreamCollector(private val collector: FlowCollector<Result<ArrayList<StreamResponse>>>) :
    FlowCollector<Resource<ArrayList<StreamResponse>>> {
    override suspend fun emit(resource: Resource<ArrayList<StreamResponse>>) {
        when (resource) {
            is Resource.Success -> {
                collector.emit(Result.success(resource.data))
            }

            is Resource.Error -> {
                collector.emit(Result.failure(resource.error))
            }

            else -> {}
        }
    }
}
