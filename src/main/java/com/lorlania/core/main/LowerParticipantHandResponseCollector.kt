/*
 * Maps the result stream of a single-participant lower-hand request onto a Result<Boolean>
 * collector.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Holds no state of its own, so each Error or Success it receives produces one emission on the
 * wrapped collector.
 */
internal class LowerParticipantHandResponseCollector(private val collector: FlowCollector<Result<Boolean>>) :
    FlowCollector<Resource<ResponseBody?>> {
    override suspend fun emit(it: Resource<ResponseBody?>) {
        when (it) {
            is Resource.Error -> {
                // The error is logged and then passed on with its original stack.
                Logger.error("JMClientNetwork", "Failed to lowerParticipantHand : ${it.error}")
                collector.emit(Result.failure(it.error))
            }

            // Loading states are ignored.
            Resource.Loading -> Unit
            is Resource.Success -> collector.emit(Result.success(true))
        }
    }
}
