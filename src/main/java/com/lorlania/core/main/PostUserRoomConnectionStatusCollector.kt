/*
 * Reports the outcome of a connection-status update as a Result<Boolean>, logging failures as
 * errors and successes at debug level.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.ParticipantConnectionStatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PostUserRoomConnectionStatusCollector(private val collector: FlowCollector<Result<Boolean>>) :
    FlowCollector<Resource<ParticipantConnectionStatusResponse?>> {

    override suspend fun emit(resource: Resource<ParticipantConnectionStatusResponse?>) {
        when (resource) {
            is Resource.Error -> {
                // The error is logged with its original stack trace before it is
                // passed on.
                Logger.error("JMClientNetwork", "postUserRoomConnectionStatus ${resource.error?.stackTraceToString()}")
                // The failure is forwarded after logging, so a downstream collector can react to
                // the same exception that was printed.
                collector.emit(Result.failure(resource.error))
            }

            Resource.Loading -> Unit
            is Resource.Success -> {
                Logger.debug("JMClientNetwork", "postUserRoomConnectionStatus $resource")
                // The response content is not checked, so any Success is reported as true.
                collector.emit(Result.success(true))
            }
        }
    }

}
