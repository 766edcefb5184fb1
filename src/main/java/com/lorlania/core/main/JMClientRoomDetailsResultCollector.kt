/*
 * Decides the next step once room details arrive. A failure is reported and ends the flow:
 * InvalidMeetingEnginException maps to InvalidMeetingEngine, and any other failure maps to
 * FailToGetRoomDetails. On success, a logged-in client with a usable host token joins directly. A
 * null or empty token starts a guest login that carries these details, and any other case is only
 * logged.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.models.InvalidMeetingEnginException
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.utils.isValidAndNotEmpty
import kotlinx.coroutines.flow.FlowCollector

class JMClientRoomDetailsResultCollector(
    private val jmClient: JMClient,
    private val hostToken: String?,
    private val roomDetailsWithPinResponse: ((roomDetailsWithPinResponse: RoomDetailsWithPinResponse) -> Unit),
    private val jmJoinMeetingData: JMJoinMeetingData

) : FlowCollector<Result<RoomDetailsWithPinResponse>> {
    override suspend fun emit(value: Result<RoomDetailsWithPinResponse>) {
        if (value.isFailure) {
            // This check comes first so that this exception is not reported under the generic
            // room-details error.
            if (value.exceptionOrNull() is InvalidMeetingEnginException) {
                jmClient.invokeCoreSDKError(
                    CoreSDKErrorType.InvalidMeetingEngine,
                    value.exceptionOrNull()?.message
                )
                return
            }
            jmClient.invokeCoreSDKError(
                CoreSDKErrorType.FailToGetRoomDetails,
                value.exceptionOrNull()?.message
            )
            return
        }

        // Example: isLoggedIn false with a non-empty token fails both conditions and reaches the
        // debug log, because the token is neither null nor empty.
        if (jmClient.isLoggedIn && hostToken.isValidAndNotEmpty()) {
            jmClient.joinCall(hostToken, value, roomDetailsWithPinResponse)
        } else if (hostToken.isNullOrEmpty()) {
            // Host token left at its default for a guest login
            jmClient.guestLogin(
                joinMeetingData = jmJoinMeetingData,
                roomDetailsResult = value,
                onDetails = roomDetailsWithPinResponse
            )
        } else {
            Logger.debug("JMClient", "Login Failure")
        }
    }
}
