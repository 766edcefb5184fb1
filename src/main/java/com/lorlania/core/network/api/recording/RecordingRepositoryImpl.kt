/*
 * Implements RecordingRepository by passing each RecordingService call to NetworkCall.sendRequest,
 * which turns it into the Flow of Resource the interface declares. Both methods have the same
 * shape and differ only in the endpoint they call.
 */
package com.lorlania.core.network.api.recording

import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.recording.model.RecordingRequest
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

internal class RecordingRepositoryImpl(
    private val networkCall: NetworkCall,
    private val recordingService: RecordingService
) : RecordingRepository {
    /**
     * The return type is inferred from sendRequest, and the service call is passed as a lambda, so
     * sendRequest decides when and how it runs.
     */
    override suspend fun recordingStart(recordingRequest: RecordingRequest) = networkCall.sendRequest {
        recordingService.recordingStart(recordingRequest)
    }

    override suspend fun recordingStop(recordingRequest: RecordingRequest) = networkCall.sendRequest {
        recordingService.recordingStop(recordingRequest)
    }
}
