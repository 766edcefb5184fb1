/*
 * Declares the Retrofit endpoints for live streams: creating, updating, deleting and listing
 * stream records, then attaching a stream type to a meeting and starting or stopping it there.
 * Each method is a suspend call that returns the deserialized body, or a raw ResponseBody where
 * the payload is not parsed.
 */
package com.lorlania.core.network.api.livestreaming

import com.lorlania.core.network.api.livestreaming.model.CreateLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.EnableLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.LiveStreamingStartResponse
import com.lorlania.core.network.api.livestreaming.model.StreamResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LiveStreamApiService {
    @POST("api/livestream/create")
    suspend fun createLiveStream(@Body request: CreateLiveStreamRequest): StreamResponse

    @PUT("api/livestream/{liveStreamId}")
    suspend fun updateLiveStream(@Path("liveStreamId") liveStreamId: String, @Body request: CreateLiveStreamRequest): StreamResponse

    @DELETE("api/livestream/{liveStreamId}")
    suspend fun deleteLiveStream(@Path("liveStreamId") liveStreamId: String): ResponseBody

    @GET("api/livestream")
    suspend fun getLiveStream(): ArrayList<StreamResponse>

    @PUT("api/meeting/livestream/{meetingId}/{livestreamType}")
    suspend fun enableLiveStream(
        @Path("meetingId") meetingId: String,
        @Body request: EnableLiveStreamRequest,
        @Path("livestreamType") livestreamType: String
    ): ResponseBody

    /**
     * Here livestreamType comes first in the signature although the URL puts meetingId first;
     * swapping the two strings at a call site would address the wrong path without any compile
     * error.
     */
    @POST("api/meeting/livestream/{meetingId}/{livestreamType}/start")
    suspend fun startLiveStream(
        @Path("livestreamType") livestreamType: String,
        @Path("meetingId") meetingId: String
    ): LiveStreamingStartResponse

    @POST("api/meeting/livestream/{meetingId}/{livestreamType}/stop")
    suspend fun stopLiveStream(
        @Path("livestreamType") livestreamType: String,
        @Path("meetingId") meetingId: String
    ): ResponseBody
}
