/*
 * Implements the repository by handing each API call, as a lambda, to NetworkCall.sendRequest and
 * returning whatever Flow that produces. The class keeps no state of its own: both collaborators
 * come in through the constructor, and each method passes its arguments unchanged to the matching
 * service method.
 */
package com.lorlania.core.network.api.livestreaming

import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.api.livestreaming.model.CreateLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.EnableLiveStreamRequest

class LiveStreamingRepositoryImp(
    private val networkCall: NetworkCall,
    private val liveStreamApiService: LiveStreamApiService
) : LiveStreamingRepository {

    /**
     * The return type is inferred from sendRequest, so it must stay compatible with the
     * interface's declared Flow type or the override will not compile.
     */
    override suspend fun createLiveStream(request: CreateLiveStreamRequest) =
        networkCall.sendRequest {
            liveStreamApiService.createLiveStream(request)
        }

    override suspend fun updateLiveStream(liveStreamId: String, request: CreateLiveStreamRequest) =
        networkCall.sendRequest {
            liveStreamApiService.updateLiveStream(liveStreamId, request)
        }

    override suspend fun deleteLiveStream(liveStreamId: String) = networkCall.sendRequest {
        liveStreamApiService.deleteLiveStream(liveStreamId)
    }

    override suspend fun getLiveStreams() = networkCall.sendRequest {
        liveStreamApiService.getLiveStream()
    }

    override suspend fun enableLiveStream(
        meetingId: String,
        request: EnableLiveStreamRequest,
        livestreamType: String
    ) = networkCall.sendRequest {
        liveStreamApiService.enableLiveStream(meetingId, request, livestreamType)
    }

    /**
     * The arguments are passed by position, so livestreamType and meetingId must keep the same
     * order as in the service signature.
     */
    override suspend fun startLiveStream(livestreamType: String, meetingId: String) =
        networkCall.sendRequest {
            liveStreamApiService.startLiveStream(livestreamType, meetingId)
        }

    override suspend fun stopLiveStream(livestreamType: String, meetingId: String) = networkCall.sendRequest {
        liveStreamApiService.stopLiveStream(livestreamType, meetingId)
    }
}
