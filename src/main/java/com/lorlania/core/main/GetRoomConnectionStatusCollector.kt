/*
 * Checks the room connection by applying a participants response to the shared JMCurrentRoom and
 * emitting Result<Boolean> to the wrapped collector. Errors and a null response body both become
 * failures; success updates meeting data and whiteboard state, may raise a recording event, then
 * emits true. Loading emits nothing.
 */
package com.lorlania.core.main

import com.lorlania.core.main.event.OnRecordingStatusChanged
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.GetRoomParticipantsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetRoomConnectionStatusCollector(
    private val collector: FlowCollector<Result<Boolean>>,
    private val currentRoom: JMCurrentRoom,
    private val network: JMClientNetwork
) :
    FlowCollector<Resource<GetRoomParticipantsResponse>> {
    override suspend fun emit(resource: Resource<GetRoomParticipantsResponse>) {
        when (resource) {
            is Resource.Error -> {
                collector.emit(Result.failure(resource.error))
            }

            is Resource.Success -> {
                // A null data payload is treated as a failure and returns before any room state
                // changes.
                val data = resource.data ?: run {
                    collector.emit(Result.failure(Exception("No room details found")))
                    return
                }
                currentRoom.updateMeetingData(data)
                // A null whiteboardshared counts as not shared.
                currentRoom.isWhiteboardShared = data.whiteboardshared ?: false
                // Only participants without host rights are told that recording is running
                if (resource.data.isRecording == true && !currentRoom.isHostOrCoHost()) {
                    network.jmClientEvent.invokeEvent(OnRecordingStatusChanged(resource.data.isRecording))
                }
                collector.emit(Result.success(true))
            }

            Resource.Loading -> {

            }
        }
    }
}
