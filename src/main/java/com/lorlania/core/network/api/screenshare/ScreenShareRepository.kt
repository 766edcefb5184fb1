/*
 * Defines the screen share and whiteboard operations for callers. Each one suspends and returns a
 * Flow of Resource wrapping the server model rather than the bare model.
 */
package com.lorlania.core.network.api.screenshare

import com.lorlania.core.network.Resource
import com.lorlania.core.network.WhiteboardModel
import com.lorlania.core.network.api.screenshare.model.ScreenShareRequest
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse
import kotlinx.coroutines.flow.Flow

interface ScreenShareRepository {
    suspend fun getWhiteboardParticipant(lorlaNiaId:String):Flow<Resource<WhiteboardModel>>
    suspend fun screenShare(screenShareRequest: ScreenShareRequest): Flow<Resource<ScreenShareResponse>>
    /**
     * Takes the participant URI and history id as separate values, and the implementation packs
     * them into the request body.
     */
    suspend fun startWhiteBoardSharing(
        jiomeetid: String,
        participantUri: String,
        historyId: String
    ): Flow<Resource<WhiteboardModel>>


}
