/*
 * Converts whiteboard network results into Result values for the downstream collector, logging
 * each outcome at info level and ignoring loading states.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.WhiteboardModel
import kotlinx.coroutines.flow.FlowCollector

internal class WhiteboardParticipantCollector(val collector: FlowCollector<Result<WhiteboardModel>>) :
    FlowCollector<Resource<WhiteboardModel>> {
    override suspend fun emit(value: Resource<WhiteboardModel>) {
        when (value) {
            is Resource.Success -> {
                // The log gets a copy with jwt set to null; the emitted value still carries the
                // original data.
                Logger.info("JMClientNetwork", value.data.copy(jwt = null).toString())
                collector.emit(Result.success(value.data))
            }

            is Resource.Error -> {
                Logger.info("JMClientNetwork", value.error.message)
                collector.emit(
                    Result.failure(
                        value.error,
                    ),
                )
            }

            Resource.Loading -> Unit
        }
    }
}
