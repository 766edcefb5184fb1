/*
 * Handles the app configuration result that comes before joining a meeting. A failure is reported
 * as FailToJoinMeeting. On success it stores the configuration's reactions on the current room,
 * then fetches the room details, either through a guest login with the host token or directly
 * without one. Both paths hand the details to the same callback.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.models.Host
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.network.api.authentication.model.AppConfiguration
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import kotlinx.coroutines.flow.FlowCollector

internal class JMClientJoinMeetingCollector(
    private val client: JMClient,
    private val jmJoinMeetingData: JMJoinMeetingData,
    private val roomDetailsWithPinResponse: (RoomDetailsWithPinResponse) -> Unit
) : FlowCollector<Result<AppConfiguration>> {
    override suspend fun emit(value: Result<AppConfiguration>) {
        if (value.isFailure) {
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToJoinMeeting,
                value.exceptionOrNull()?.message
            )
        } else {
            // Overwrites any reactions already on the room, even with null.
            client.currentRoom.reactions = value.getOrNull()?.reactions
            // Null for every role that is not Host, and for a Host with no token.
            val hostToken = (client.userRole as? Host)?.hostToken
            if (hostToken != null) {
                client.guestLogin(
                    hostToken,
                    jmJoinMeetingData,
                    onDetails = roomDetailsWithPinResponse
                )
            } else {
                // Every non-host join reaches this branch, so the error is logged before the
                // tokenless fetch.
                Logger.error("JMClient", "Host token is null")
                client.getRoomDetailsResult(
                    jmJoinMeetingData,
                    onDetails = roomDetailsWithPinResponse
                )
            }
        }
    }
}
