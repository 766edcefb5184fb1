package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.LeaveResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * onResult gets false on error and true on success, as does the Result sent to collector.
 */
internal class LeaveMeetingCollector(
    private val collector: FlowCollector<Result<Boolean>>,
    private val onResult: (Boolean) -> Unit,
    private val network: JMClientNetwork,
    private val room: JMCurrentRoom,
) : FlowCollector<Resource<LeaveResponse?>> {

    override suspend fun emit(resource: Resource<LeaveResponse?>) {
        when (resource) {
            is Resource.Error -> {
                Logger.error("JMClientNetwork", "leaveFromMeeting ${resource.error}")
                collector.emit(Result.failure(resource.error))
                onResult(false)
            }

            Resource.Loading -> Unit
            is Resource.Success -> {

                // Status false marks the room disconnected; success is reported only after this
                // update's flow completes.
                val data = network.postUserRoomConnectionStatus(userConnectedStatus = false, skipUserState = false, room = room)

                // Wait for the status update to finish; its results are not used
                data.collect()
                collector.emit(Result.success(true))
                onResult(resource is Resource.Success)
            }
        }
    }

}
