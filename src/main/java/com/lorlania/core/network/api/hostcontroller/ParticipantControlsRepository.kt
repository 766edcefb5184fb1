/*
 * Puts the host-control calls behind Flow-returning methods, with each result wrapped in Resource
 * for callers to collect. Most methods take a ready-made request object that maps one-to-one onto
 * a service endpoint. removeParticipant, lockUnlockMeeting and notifyParticipantTypeChanged take
 * loose fields instead, so an implementation has to build their request bodies.
 */
package com.lorlania.core.network.api.hostcontroller

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.hostcontroller.model.AddRemoveCoHostResponse
import com.lorlania.core.network.api.hostcontroller.model.AddRemoveCoHostStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllCameraStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllHandsStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllMicStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.HandRaiseStatusRequest
import com.lorlania.core.network.api.participants.model.CameraStatusRequest
import com.lorlania.core.network.api.participants.model.MicStatusRequest
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface ParticipantControlsRepository {
    suspend fun muteParticipantMic(request: MicStatusRequest) : Flow<Resource<ResponseBody>>
    suspend fun muteParticipantCamera(request: CameraStatusRequest) : Flow<Resource<ResponseBody>>
    suspend fun removeParticipant(lorlaNiaId: String,participantId: String) : Flow<Resource<ResponseBody>>
    /**
     * The service has separate lock and unlock endpoints that use one body type, so this flag is
     * what picks the endpoint.
     */
    suspend fun lockUnlockMeeting(lock : Boolean,lorlaNiaId: String,roomPin: String) : Flow<Resource<ResponseBody>>
    suspend fun notifyParticipantTypeChanged(
        lorlaNiaId: String,
        participantId: String,
        hostId: String,
        participantIds: List<String>,
        newType: String
    ) : Flow<Resource<ResponseBody>>

    suspend fun muteAllParticipantsAudio(request: AllMicStatusRequest) : Flow<Resource<ResponseBody>>
    suspend fun lowerParticipantHand(request: HandRaiseStatusRequest) : Flow<Resource<ResponseBody>>
    suspend fun lowerAllParticipantsRaisedHands(request: AllHandsStatusRequest) : Flow<Resource<ResponseBody>>
    /**
     * Backed by the service's muteUnMuteEveryoneCamera; the request's hard flag, not the method,
     * decides between soft and hard.
     */
    suspend fun softHardMuteUnMuteAllParticipantCamera(request: AllCameraStatusRequest) : Flow<Resource<ResponseBody>>
    /**
     * The body type here is nullable, unlike the other methods, so collectors must handle a
     * success that carries no body.
     */
    suspend fun addRemoveCoHost(request: AddRemoveCoHostStatusRequest) : Flow<Resource<ResponseBody?>>
    suspend fun addOrRemoveCoHost(request: AddRemoveCoHostStatusRequest) : Flow<Resource<AddRemoveCoHostResponse>>

}
