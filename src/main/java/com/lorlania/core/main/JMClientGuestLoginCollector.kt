/*
 * Continues a guest join once the guest-login flow emits. A failure reports FailToJoinGuestUser
 * and stops. A success marks jmClient as logged in, then either fetches room details again with a
 * usable hostToken or joins the call with the stored room-details result, passing the same details
 * callback either way.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.utils.isValidAndNotEmpty
import kotlinx.coroutines.flow.FlowCollector

class JMClientGuestLoginCollector(
    val jmClient: JMClient,
    val hostToken: String?,
    val jmJoinMeetingData: JMJoinMeetingData,
    private val roomDetailsWithPinResponse: ((roomDetailsWithPinResponse: RoomDetailsWithPinResponse) -> Unit),
    val roomDetailsResult: Result<RoomDetailsWithPinResponse>?
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        if (value.isFailure) {
            jmClient.invokeCoreSDKError(
                CoreSDKErrorType.FailToJoinGuestUser,
                value.exceptionOrNull()?.message
            )
            return
        }
        // This is set before the calls below because the room-details collector joins with a host
        // token only when this flag is true.
        jmClient.isLoggedIn = true
        if (!value.isFailure) {
            if(hostToken.isValidAndNotEmpty()) {
                jmClient.getRoomDetailsResult(jmJoinMeetingData, hostToken, roomDetailsWithPinResponse)
            } else if (jmClient.isLoggedIn) {
                jmClient.joinCall(null, roomDetailsResult, roomDetailsWithPinResponse)
            }
        }
    }
}
