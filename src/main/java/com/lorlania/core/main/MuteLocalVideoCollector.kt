/*
 * Applies a local camera mute or unmute once its request succeeds. A failure raises only a
 * FailToMuteLocalVideo error. A success passes the same isMute value to the media controller, then
 * the participant's stored video status, then an OnUserVideoStatusChanged event.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnUserVideoStatusChanged
import com.lorlania.core.main.models.JMMeetingUser
import kotlinx.coroutines.flow.FlowCollector

internal class MuteLocalVideoCollector(
    private val jmClient: JMClient,
    private val isMute: Boolean,
    private val jmMeetingUser: JMMeetingUser
) : FlowCollector<Result<Any>> {

    override suspend fun emit(result: Result<Any>) {

        // Each instance holds one fixed isMute value and user, so showing and hiding video each
        // need their own collector.
        if (result.isFailure) {
            jmClient.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToMuteLocalVideo,
                message = result.exceptionOrNull()?.message,
            )
            return
        }

        // Update Local User
        jmClient.mediaController.muteLocalVideo(isMute)
        // Only the uid is passed here, while the event below carries the whole user object as
        // given.
        jmClient.updateParticipantVideoStatus(
            jmMeetingUser.uid,
            isMute
        )

        // Event
        jmClient.jmClientEvent.invokeEvent(
            event = OnUserVideoStatusChanged(
                meeting = jmClient.currentRoom.getJMMeeting(),
                user = jmMeetingUser,
                isMuted = isMute
            )
        )
    }
}
