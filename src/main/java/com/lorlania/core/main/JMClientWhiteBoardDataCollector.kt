/*
 * Handles whiteboard data. A failure reports FailToGetWhiteBoardAPIData and stops. A success sends
 * OnWhiteBoardStatusUpdate marked as started, with the host named as the sharing participant, then
 * flags the current room's whiteboard as shared and logs.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.OnWhiteBoardStatusUpdate
import com.lorlania.core.main.models.WhiteBoardSharingParticipant
import com.lorlania.core.network.WhiteboardModel
import kotlinx.coroutines.flow.FlowCollector

class JMClientWhiteBoardDataCollector(val jmClient: JMClient) : FlowCollector<Result<WhiteboardModel>> {
    override suspend fun emit(value: Result<WhiteboardModel>) {
        if (value.isFailure) {
            jmClient.invokeCoreSDKError(
                CoreSDKErrorType.FailToGetWhiteBoardAPIData,
                value.exceptionOrNull()?.message
            )
            return
        }
        // If the model or its host info is missing, the name and id become empty strings, so a
        // sharing participant is still built.
        val name =  value.getOrNull()?.hostInfo?.name ?: ""
        jmClient.jmClientEvent.invokeEvent(
            OnWhiteBoardStatusUpdate(
                isStarted = true,
                whiteboardModel = value.getOrNull(),
                sharingParticipant = WhiteBoardSharingParticipant(name,value.getOrNull()?.hostInfo?._id ?: ""),
            )
        )
        // The room is flagged only after the event is sent, so listeners handling the event can
        // still see the previous flag value.
        jmClient.currentRoom.isWhiteboardShared = true
        Logger.info("JMClient","Whiteboard data received")
    }
}
