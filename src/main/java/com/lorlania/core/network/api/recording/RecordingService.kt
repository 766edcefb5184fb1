/*
 * Retrofit declarations of two POST endpoints that start and stop a recording. Each sends the
 * request as the serialized body and returns the unparsed ResponseBody.
 */
package com.lorlania.core.network.api.recording

import com.lorlania.core.network.api.recording.model.RecordingRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RecordingService {
    @POST("/api/recording/start")
    suspend fun recordingStart(@Body recordingRequest: RecordingRequest?): ResponseBody
    @POST("/api/recording/stop")
    suspend fun recordingStop(@Body recordingRequest: RecordingRequest?): ResponseBody
}
