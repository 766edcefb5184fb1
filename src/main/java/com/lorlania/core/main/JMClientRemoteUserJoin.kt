/*
 * Builds an RtcParticipant for a remote user, setting its mute flags to the inverse of the user's
 * audio and video availability. It stores the participant in the media controller and the room,
 * then notifies through sendJMOnRemoteUserJoin.
 */
package com.lorlania.core.main

import com.lorlania.core.mediaEngine.jmmedia.JMuserJoined
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant

suspend fun JMClient.handleRemoteUserJoin(
    userId: String,
    rView: RenderView,
    jmMediaEvent: JMuserJoined
) {
    val rtcParticipant = RtcParticipant(
        uid = userId,
        rendererView = rView,
        name = jmMediaEvent.user.name
    )
    rtcParticipant.isVideoMuted = !jmMediaEvent.user.hasVideo
    rtcParticipant.isAudioMuted = !jmMediaEvent.user.hasAudio

    mediaController.updateRtcParticipant(rtcParticipant)
    currentRoom.upsertParticipantFromRtcDB(rtcParticipant,
    )

    sendJMOnRemoteUserJoin(userId)
}
