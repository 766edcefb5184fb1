/*
 * Handles the room-details lookup and decides how a join proceeds. A waiting-room response records
 * the waiting-room state on the room and hands the rest to the waiting-room check, whose results
 * reach the downstream collector through RoomDetailsForwarder. Any other room is copied into the
 * current room and accepted only when its media engine parses as JMMEDIA. Errors are mapped by
 * message to a join-failure event and then forwarded as a failure.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.main.models.InvalidMeetingEnginException
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.CreateRoomRequestWithPin
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal class RoomDetailsCollector(
    val network: JMClientNetwork,
    val collector: FlowCollector<Result<RoomDetailsWithPinResponse>>,
    private val room: JMCurrentRoom,
    val deviceId: String,
    val pin: CreateRoomRequestWithPin,
) : FlowCollector<Resource<RoomDetailsWithPinResponse>> {
    override suspend fun emit(value: Resource<RoomDetailsWithPinResponse>) {
        when (value) {
            is Resource.Success -> {
                // A null data payload skips all room updates and emits a "Room details not found"
                // failure.
                value.data?.let {
                    if (it.isWaitingRoom == true) {
                        room.hasWaitingRoom = true
                        room.waitingRoomId = it.waitingRoomId ?: ""
                        val checkForWaitingRoomFlow =
                            network.checkForWaitingRoom(
                                deviceId,
                                pin,
                                room,
                            )
                        checkForWaitingRoomFlow.collect(RoomDetailsForwarder(collector))
                        // Returning here means updateCurrentRoom is not called for this response
                        // and this collector emits nothing more itself; every result comes from
                        // the waiting-room flow.
                        return
                    }
                    Logger.debug("JMClientNetwork", "getRoomDetails $it")
                    // The room must be updated before the engine check, since the check reads
                    // room.mediaEngine rather than the response.
                    room.updateCurrentRoom(it)
                    if (MediaEngine.fromString(room.mediaEngine) != MediaEngine.JMMEDIA) {
                        collector.emit(
                            Result.failure(
                                InvalidMeetingEnginException("Meeting engine not supported"),
                            ),
                        )
                        return
                    }
                    collector.emit(Result.success(it))
                } ?: run {
                    collector.emit(Result.failure(Exception("Room details not found")))
                }
            }

            is Resource.Error -> {
                Logger.error(
                    "JMClientNetwork",
                    "Failed to get room Details-> ${value.error.message}",
                )

                // Unlike the join path, a parse failure here is logged and leaves errorJson null;
                // only JSONException is caught.
                var errorJson: JSONObject? = null
                try {
                    errorJson =
                        (value.error as? HttpException)
                            ?.response()
                            ?.errorBody()
                            ?.string()
                            ?.let { JSONObject(it) }
                } catch (e: JSONException) {
                    Logger.error(
                        "JMClientNetwork",
                        "ErrorJson Exception -> ${e.localizedMessage}",
                    )

                }

                Logger.error("JMClientNetwork", "ErrorJson -> $errorJson")

                // The match is on the exception message, not on the JSON body. For other messages,
                // the body's errors field is used, or an empty string when no JSON was read.
                when (value.error.message) {
                    "NOTFOUNDERROR" -> network.jmClientEvent.invokeEvent(
                        OnUserFailedToJoinMeeting(InvalidMeetingDetails),
                    )

                    "MEETING_ENDED" -> network.jmClientEvent.invokeEvent(
                        OnUserFailedToJoinMeeting(MeetingExpired),
                    )

                    else -> network.jmClientEvent.invokeEvent(
                        OnUserFailedToJoinMeeting(OtherError(errorJson?.optString("errors") ?: "")),
                    )
                }
                collector.emit(
                    Result.failure(value.error),
                )
            }

            Resource.Loading -> Unit
        }
    }
}
