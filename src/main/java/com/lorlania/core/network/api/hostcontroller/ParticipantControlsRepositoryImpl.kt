/*
 * Implements the participant-control repository by running each host action through
 * networkCall.sendRequest, which receives a lambda calling the matching
 * ParticipantControlsApiService method and returns a Flow of Resource. Most methods forward a
 * request object built by the caller. The lock/unlock, type-change and remove methods first build
 * the request body from plain arguments. The class holds no state beyond its two injected
 * collaborators, so it puts no order on its own calls.
 */
package com.lorlania.core.network.api.hostcontroller

import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.hostcontroller.model.AddRemoveCoHostResponse
import com.lorlania.core.network.api.hostcontroller.model.AddRemoveCoHostStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllCameraStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllHandsStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllMicStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.HandRaiseStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.LockMeetingRequestBody
import com.lorlania.core.network.api.hostcontroller.model.ParticipantTypeChangeRequestBody
import com.lorlania.core.network.api.hostcontroller.model.RemoveParticipantRequestBody
import com.lorlania.core.network.api.participants.model.CameraStatusRequest
import com.lorlania.core.network.api.participants.model.MicStatusRequest

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

class ParticipantControlsRepositoryImpl(
    private val networkCall: NetworkCall,
    private val participantControlsApiService: ParticipantControlsApiService,
) : ParticipantControlsRepository {
    /**
     * Returns the parsed AddRemoveCoHostResponse. The next method takes the same request type but
     * calls a different service method and returns the raw ResponseBody, so callers must pick the
     * variant whose result shape they need.
     */
    override suspend fun addOrRemoveCoHost(
        request: AddRemoveCoHostStatusRequest,
    ): Flow<Resource<AddRemoveCoHostResponse>> = networkCall.sendRequest {
        participantControlsApiService.addOrRemoveCoHost(request)
    }

    override suspend fun addRemoveCoHost(request: AddRemoveCoHostStatusRequest): Flow<Resource<ResponseBody>> = networkCall.sendRequest {
        participantControlsApiService.addRemoveCoHost(request)
    }

    /**
     * historyId and roomID are copied unchanged into LockMeetingRequestBody, and this method does
     * no checks on them.
     */
    override suspend fun lockUnlockMeeting(
        isLockMeeting: Boolean,
        historyId: String,
        roomID: String
    ): Flow<Resource<ResponseBody>> {
        // Lock and unlock send the same body and differ
        // only in which endpoint is called.
        return networkCall.sendRequest {
            if (isLockMeeting) {
                participantControlsApiService.lockMeeting(
                    LockMeetingRequestBody(
                        historyId = historyId,
                        roomID = roomID
                    )
                )
            } else {
                participantControlsApiService.unlockMeeting(
                    LockMeetingRequestBody(
                        historyId = historyId,
                        roomID = roomID
                    )
                )
            }
        }
    }

    /**
     * This method and the ones down to muteParticipantMic forward the caller's request object as
     * is, with no validation in this class.
     */
    override suspend fun lowerAllParticipantsRaisedHands(request: AllHandsStatusRequest): Flow<Resource<ResponseBody>> = networkCall.sendRequest {
        participantControlsApiService.lowerAllParticipantsRaisedHands(request)
    }

    override suspend fun lowerParticipantHand(request: HandRaiseStatusRequest): Flow<Resource<ResponseBody>> = networkCall.sendRequest {
        participantControlsApiService.lowerParticipantHand(request)
    }

    override suspend fun muteAllParticipantsAudio(request: AllMicStatusRequest): Flow<Resource<ResponseBody>> = networkCall.sendRequest {
        participantControlsApiService.muteAllParticipantsAudio(request)
    }

    override suspend fun muteParticipantCamera(request: CameraStatusRequest): Flow<Resource<ResponseBody>> = networkCall.sendRequest {
        participantControlsApiService.muteParticipantCamera(request)
    }

    override suspend fun muteParticipantMic(request: MicStatusRequest): Flow<Resource<ResponseBody>> = networkCall.sendRequest {
        participantControlsApiService.muteParticipantMic(request)
    }

    override suspend fun notifyParticipantTypeChanged(
        lorlaniaId: String,
        roomId: String,
        roomPin: String,
        participantIds: List<String>,
        participantType: String,
    ): Flow<Resource<ResponseBody>> {
        // The body is built outside the sendRequest lambda. participantIds is passed as given, so
        // an empty or duplicated list reaches the service unchanged.
        val participantTypeChange = ParticipantTypeChangeRequestBody(
            lorlaniaId = lorlaniaId,
            roomId = roomId,
            roomPin = roomPin,
            participantIds = participantIds,
            participantType = participantType
        )
        return networkCall.sendRequest {
            participantControlsApiService.notifyParticipantTypeChanged(participantTypeChange)
        }
    }

    override suspend fun removeParticipant(
        lorlaniaId: String,
        participantId: String,
    ): Flow<Resource<ResponseBody>> = networkCall.sendRequest {
        // The service method here is named removeFromMeeting, not removeParticipant, and the body
        // carries only the two ids.
        participantControlsApiService.removeFromMeeting(
            RemoveParticipantRequestBody
                (
                lorlaniaId = lorlaniaId,
                participantId = participantId,
            )
        )
    }

    /**
     * No return type is declared, so it is inferred from sendRequest and muteUnMuteEveryoneCamera.
     * If that service call's return type changes, this override's signature changes too and must
     * still match the interface.
     */
    override suspend fun softHardMuteUnMuteAllParticipantCamera(request: AllCameraStatusRequest) = networkCall.sendRequest {
        participantControlsApiService.muteUnMuteEveryoneCamera(request)
    }
}
