/*
 * Declares the recording start and stop operations; each takes a RecordingRequest and returns a
 * Flow of Resource wrapping the raw response body.
 */
package com.lorlania.core.network.api.recording

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.recording.model.RecordingRequest
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface RecordingRepository {
    suspend fun recordingStart(recordingRequest: RecordingRequest): Flow<Resource<ResponseBody>>
    suspend fun recordingStop(recordingRequest: RecordingRequest): Flow<Resource<ResponseBody>>
}
