/*
 * Turns join-call network results into Result values for a downstream collector, updating the
 * current room and raising join-failure events. On success it stores the history id on the room
 * and then forwards the data. On error it reads the HTTP error body as JSON to tell a
 * participant-limit rejection from other failures, fires the matching event, and then forwards the
 * failure. Loading states produce nothing.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.HistoryIdResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import retrofit2.HttpException

internal class JoinCallCollector(
    val network: JMClientNetwork,
    val collector: FlowCollector<Result<HistoryIdResponse>>,
    private val room: JMCurrentRoom,
) : FlowCollector<Resource<HistoryIdResponse>> {
    override suspend fun emit(value: Resource<HistoryIdResponse>) {
        when (value) {
            is Resource.Success -> {
                // A missing history id is stored as an empty string, so this room field never gets
                // null from here.
                room.historyId = value.data.historyId ?: ""
                Logger.debug("JMClientNetwork", "joinCall $value")
                collector.emit(Result.success(value.data))
            }

            is Resource.Error -> {
                val errorJson =
                    (value.error as? HttpException)
                        ?.response()
                        ?.errorBody()
                        ?.string()
                        ?.let { runCatching { JSONObject(it) }.getOrNull() }

                // Both checks must hold. A body with customCode 409 but another message falls to
                // OtherError, as does one with no customCode (optInt gives 0). So do non-HTTP
                // errors and unparsable bodies, which leave errorJson null.
                if (errorJson?.optInt("customCode") == 409 &&
                    errorJson.optString("message") == "MAXIMUM_PARTICIPANT_LIMIT_PER_CALL_REACHED"
                ) {
                    network.jmClientEvent.invokeEvent(
                        OnUserFailedToJoinMeeting(ParticipantLimitReached),
                    )
                } else {
                    network.jmClientEvent.invokeEvent(
                        OnUserFailedToJoinMeeting(OtherError(value.error.message.toString())),
                    )
                }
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
