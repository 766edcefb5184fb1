/*
 * Implements the repository by wrapping each service call in networkCall.sendRequest, which yields
 * the Flow of Resource. Building the request happens inside the lambda, so it runs only when
 * sendRequest invokes it.
 */
package com.lorlania.core.network.api.screenshare

import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.Resource
import com.lorlania.core.network.StartWhiteboardBody
import com.lorlania.core.network.WhiteboardModel
import com.lorlania.core.network.api.screenshare.model.ScreenShareRequest
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse
import com.lorlania.core.utils.BaseUrl
import kotlinx.coroutines.flow.Flow

internal class ScreenShareRepositoryImpl(
    private val networkCall: NetworkCall,
    private val screenShareControlApiService: ScreenShareControlApiService,
) : ScreenShareRepository {

    override suspend fun getWhiteboardParticipant(lorlaNiaId: String): Flow<Resource<WhiteboardModel>> {
        return networkCall.sendRequest {
            screenShareControlApiService.getWhiteBoardParticipant(lorlaNiaId)
        }
    }

    override suspend fun screenShare(screenShareRequest: ScreenShareRequest): Flow<Resource<ScreenShareResponse>> {
        return networkCall.sendRequest {
            // The endpoint path is looked up from BaseUrl on each request and passed as the
            // encoded url segment, because the service declares no fixed path for this call.
            val url = BaseUrl.getEndPointUrl(BaseUrl.EndPoints.ScreenShare)
            screenShareControlApiService.screenShare(url, screenShareRequest)
        }

    }

    override suspend fun startWhiteBoardSharing(
        jiomeetid: String,
        participantUri: String,
        historyId: String
    ): Flow<Resource<WhiteboardModel>> {
        return networkCall.sendRequest {
            // StartWhiteboardBody is built by position, participantUri first and then historyId,
            // so swapping the arguments would silently mix up the fields.
            val body = StartWhiteboardBody(participantUri, historyId)
            // jiomeetid fills the lorlaniaId path segment of the guest start endpoint.
            screenShareControlApiService.startWhiteboardSharingAsGuest(jiomeetid, body)
        }
    }
}
