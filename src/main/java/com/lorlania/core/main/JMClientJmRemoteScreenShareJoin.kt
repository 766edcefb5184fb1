/*
 * Registers a remote screen share as a room participant, then announces that user's join once for
 * each connection status the room reports.
 */
package com.lorlania.core.main

import com.lorlania.core.main.event.OnRemoteUserJoinMeeting
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant
import kotlinx.coroutines.flow.collectLatest

internal suspend fun JMClient.jmRemoteScreenShareJoin(userShareId: String, view: RenderView) {
    val participant = RtcParticipant(
        uid = userShareId,
        rendererView = view
    ).also {
        // Flags the participant as sharing, so both the media controller and the room receive it
        // as a screen share.
        it.isSharingScreen = true
    }

    mediaController.updateRtcParticipant(participant)
    currentRoom.upsertParticipantFromRtcDB(participant)
    // If the room has no participant with this id after the upsert, it returns without raising an
    // event.
    val user = currentRoom.getParticipantById(userShareId) ?: return
    // collectLatest suspends for as long as the status flow runs, re-sending the join event on
    // every emission.
    jmClientNetwork.getRoomConnectionStatus(currentRoom).collectLatest {
        jmClientEvent.invokeEvent(
            OnRemoteUserJoinMeeting(
                meeting = currentRoom.getJMMeeting(),
                user = user
            )
        )
    }
}
