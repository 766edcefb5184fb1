/*
 * Defines the live-stream operations the rest of the app calls, matching the HTTP endpoints one to
 * one but returning each result as a Flow of Resource that wraps the response type instead of the
 * bare body.
 */
package com.lorlania.core.network.api.livestreaming

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.livestreaming.model.CreateLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.EnableLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.LiveStreamingStartResponse
import com.lorlania.core.network.api.livestreaming.model.StreamResponse

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

interface LiveStreamingRepository {
    suspend fun createLiveStream(request: CreateLiveStreamRequest):
        Flow<Resource<StreamResponse>>

    suspend fun updateLiveStream(liveStreamId: String, request: CreateLiveStreamRequest):
        Flow<Resource<StreamResponse>>

    suspend fun deleteLiveStream(liveStreamId: String):
        Flow<Resource<ResponseBody>>

    suspend fun getLiveStreams():
        Flow<Resource<ArrayList<StreamResponse>>>

    suspend fun enableLiveStream(
        meetingId: String,
        request: EnableLiveStreamRequest,
        livestreamType: String
    ): Flow<Resource<ResponseBody>>

    /**
     * The argument order here is type then meeting id, the reverse of enableLiveStream;
     * implementations must pass them through in this same order.
     */
    suspend fun startLiveStream(livestreamType: String, meetingId: String):
        Flow<Resource<LiveStreamingStartResponse>>

    suspend fun stopLiveStream(livestreamType: String, meetingId: String):
        Flow<Resource<ResponseBody>>
}
