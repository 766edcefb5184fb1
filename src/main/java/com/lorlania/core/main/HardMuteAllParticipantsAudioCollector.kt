/*
 * Reports a failed hard-mute-all as a core SDK error with its message; on success, sends the
 * forced-mute state over RTM for the current room.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType

import kotlinx.coroutines.flow.FlowCollector

class HardMuteAllParticipantsAudioCollector(
    private val client: JMClient,
    private val isForceMuted: Boolean
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        if (value.isFailure) {
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToHardMuteAllParticipantAudio,
                value.exceptionOrNull()?.message
            )
            // Returning here means a failed request never sends the RTM message.
            return
        }
        client.participantController.sendHardMuteRtmMessage(isForceMuted, client.currentRoom)
    }
}
