/*
 * Collects the result of the join call: a failure is reported as FailToJoinMeeting, and a success
 * starts the meeting join process and then hands on the room details.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import kotlinx.coroutines.flow.FlowCollector

internal class JMClientJoinCallCollector(
    private val client: JMClient,
    private val roomDetailsWithPinResponse: (RoomDetailsWithPinResponse?) -> Unit,
    private val roomDetailsResult: Result<RoomDetailsWithPinResponse>?
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        if (value.isFailure) {
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToJoinMeeting,
                message = value.exceptionOrNull()?.message
            )
        } else {
            // The success value itself is never read; only its success matters.
            client.startMeetingJoinProcess {
                // Receives null when the details result is missing or failed.
                roomDetailsWithPinResponse(
                    roomDetailsResult?.getOrNull()
                )
            }
        }
    }
}
