/*
 * Bundles a whiteboard started flag, a nullable WhiteboardModel and a non-null sharing participant
 * into one JmClientEvent.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.WhiteBoardSharingParticipant
import com.lorlania.core.network.WhiteboardModel

data class OnWhiteBoardStatusUpdate(
    val isStarted: Boolean,
    val whiteboardModel: WhiteboardModel?,
    val sharingParticipant: WhiteBoardSharingParticipant
) : JmClientEvent
