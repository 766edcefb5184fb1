/*
 * Converts whiteboard-share Resources into Results for the wrapped collector, logging the model on
 * success and the exception message on error. Values that are neither Success nor Error are not
 * forwarded.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.WhiteboardModel
import kotlinx.coroutines.flow.FlowCollector

internal class StartWhiteboardShareCollector(
    private val flow: FlowCollector<Result<WhiteboardModel>>
) : FlowCollector<Resource<WhiteboardModel>> {
    override suspend fun emit(value: Resource<WhiteboardModel>) {

        if (value is Resource.Success<WhiteboardModel>) {
            // The logged copy has jwt set to null, so the token stays out of the log, while the
            // model from the Resource is what gets emitted.
            Logger.info("JMClientNetwork", value.data.copy(jwt = null).toString())
            flow.emit(Result.success(value.data))
        } else if (value is Resource.Error<WhiteboardModel>) {
            Logger.info("JMClientNetwork", value.error.message)
            flow.emit(Result.failure(value.error))
        }

    }
}
