/*
 * Turns each room-details Resource into waiting-room events and a Result for the caller. A Success
 * with room details fires HOST_ACCEPTED_USER, stores the room in currentRoom and emits the details
 * only when the media engine is JMMEDIA. An Error is parsed for a custom code and forwarded as a
 * failure, and any other state reports USER_IN_WAITING_QUEUE. The shared exitWaitingRoom flag is
 * set to true once details are emitted or after an error whose customCode is not 464.
 */
package com.lorlania.core.main

import com.lorlania.core.event.WaitingRoomEvent
import com.lorlania.core.event.WaitingRoomEventType
import com.lorlania.core.main.event.OnWaitingRoomEvents
import com.lorlania.core.main.models.InvalidMeetingEnginException
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.HttpException

internal class CheckForWaitingRoomCollector(
    private val network: JMClientNetwork,
    private val currentRoom: JMCurrentRoom,
    private val flow: FlowCollector<Result<RoomDetailsWithPinResponse>>,
    private val exitWaitingRoom: Ref.BooleanRef
) : FlowCollector<Resource<RoomDetailsWithPinResponse>> {

    override suspend fun emit(value: Resource<RoomDetailsWithPinResponse>) {
        when {
            value is Resource.Success -> {
                // Without room details the user has not been admitted yet
                if (value.data?.roomDetailsWithPin == null) return
                network.jmClientEvent.invokeEvent(
                    OnWaitingRoomEvents(
                        WaitingRoomEvent(
                            WaitingRoomEventType.HOST_ACCEPTED_USER
                        )
                    )
                )
                // The accept event has already fired here, so it is sent even if handleSuccess
                // then rejects the engine.
                handleSuccess(value)
            }

            value is Resource.Error -> {
                val errorResponse =
                    (value.error as? HttpException)?.response()?.errorBody()?.string()
                val errorJson = errorResponse?.let { runCatching { JSONObject(it) }.getOrNull() }
                val errorMessage = errorJson?.optString("errors") ?: ""
                // 400 applies only when no JSON body could be read, for example a non-HTTP error;
                // a JSON body without customCode gets 0 from optInt, so that case also ends the
                // wait.
                val customCode = errorJson?.optInt("customCode") ?: 400

                if (customCode != 464) {
                    exitWaitingRoom.element = true
                    network.jmClientEvent.invokeEvent(
                        OnWaitingRoomEvents(
                            WaitingRoomEvent(
                                WaitingRoomEventType.WAITING_ROOM_ERROR,
                                customCode,
                                errorMessage,
                            )
                        )
                    )
                }

                flow.emit(Result.failure(value.error))
            }

            else -> {
                network.jmClientEvent.invokeEvent(
                    OnWaitingRoomEvents(
                        WaitingRoomEvent(
                            WaitingRoomEventType.USER_IN_WAITING_QUEUE
                        )
                    )
                )

            }
        }
    }

    private suspend fun handleSuccess(value: Resource.Success<RoomDetailsWithPinResponse>) {
        // The room is stored before the engine check, so currentRoom is updated even when a
        // failure follows, and exitWaitingRoom stays false on that path.
        currentRoom.updateCurrentRoom(value.data)
        if (MediaEngine.fromString(currentRoom.mediaEngine) != MediaEngine.JMMEDIA) {
            flow.emit(Result.failure(InvalidMeetingEnginException("Meeting engine not supported")))
            return
        }

        flow.emit(Result.success(value.data))
        exitWaitingRoom.element = true
    }
}
