/*
 * Exposes participant and room actions (mic and camera state, fetching participants, joining, room
 * and call details, the waiting room, leaving, join notices, guest connection status and leaving a
 * chat thread) as flows of Resource values by forwarding each one to ParticipantService. Every
 * method hands its service call to networkCall.sendRequest as a block, and keeps no state between
 * calls. Some methods look up an endpoint address through BaseUrl.getEndPointUrl and pass it to
 * the service; the rest pass only their own parameters.
 */
package com.lorlania.core.network.api.participants

import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.CameraStatusRequest
import com.lorlania.core.network.api.participants.model.CreateRoomRequestWithPin
import com.lorlania.core.network.api.participants.model.FetchCurrentParticipant
import com.lorlania.core.network.api.participants.model.GetRoomParticipantsResponse
import com.lorlania.core.network.api.participants.model.HistoryIdResponse
import com.lorlania.core.network.api.participants.model.JoinCallRequest
import com.lorlania.core.network.api.participants.model.LeaveMeetingChatResponse
import com.lorlania.core.network.api.participants.model.LeaveMeetingRequest
import com.lorlania.core.network.api.participants.model.LeaveResponse
import com.lorlania.core.network.api.participants.model.MicStatusRequest
import com.lorlania.core.network.api.participants.model.NotifyJoinCallRequest
import com.lorlania.core.network.api.participants.model.ParticipantConnectionStatusRequestBody
import com.lorlania.core.network.api.participants.model.ParticipantConnectionStatusResponse
import com.lorlania.core.network.api.participants.model.RoomDetailsTokenResponse
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.network.api.participants.model.WaitingStopRoomRequest
import com.lorlania.core.utils.BaseUrl
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Both collaborators come in through the constructor and are the only fields, so each method works
 * independently of the others.
 */
class ParticipantRepositoryImpl(
    private val networkCall: NetworkCall,
    private val participantService: ParticipantService,
) : ParticipantRepository {


    override suspend fun muteUnMuteParticipantLatest(request: MicStatusRequest): Flow<Resource<ResponseBody>> {
        // The service call is not made here; it is given to networkCall as a block, so the
        // request, and how its outcome or failure becomes a Resource, is handled by sendRequest.
        return networkCall.sendRequest {
            // getEndPointUrl is evaluated inside the block, so the address is built when
            // networkCall runs the block, not when this method is entered.
            participantService.muteUnMuteParticipantLatest(
                BaseUrl.getEndPointUrl(BaseUrl.EndPoints.RoomConnectionsAudio),
                request
            )
        }
    }

    override suspend fun cameraMuteUnMuteParticipantLatest(request: CameraStatusRequest?): Flow<Resource<ResponseBody>> {
        return networkCall.sendRequest {
            // A null request is forwarded unchanged to the service along with the
            // RoomConnectionsVideo address; nothing here rejects it.
            participantService.cameraMuteUnMuteParticipantLatest(
                BaseUrl.getEndPointUrl(BaseUrl.EndPoints.RoomConnectionsVideo), request
            )
        }
    }

    override suspend fun fetchCurrentParticipantsLatest(participant: FetchCurrentParticipant): Flow<Resource<GetRoomParticipantsResponse>> {
        return networkCall.sendRequest {
            // Uses the RoomConnectionGet address, so the participant list comes back typed as
            // GetRoomParticipantsResponse.
            participantService.fetchCurrentParticipantsLatest(
                BaseUrl.getEndPointUrl(BaseUrl.EndPoints.RoomConnectionGet),
                participant
            )
        }
    }

    override suspend fun joinCall(request: JoinCallRequest): Flow<Resource<HistoryIdResponse>> {
        return networkCall.sendRequest {
            // The JoinCAll key is used exactly as it is declared in BaseUrl.EndPoints.
            participantService.joinCall(
                BaseUrl.getEndPointUrl(BaseUrl.EndPoints.JoinCAll), request
            )
        }
    }

    override suspend fun getRoomDetails(
        deviceId: String?,
        pin: CreateRoomRequestWithPin?,
        blockWaitingRoomSocket: Boolean
    ): Flow<Resource<RoomDetailsWithPinResponse>> {
        return networkCall.sendRequest {
            // Unlike the mic, camera and join calls, no address is looked up here; deviceId, pin
            // and blockWaitingRoomSocket reach the service as given, nulls included.
            participantService.getRoomDetails(
                deviceId,
                pin,
                blockWaitingRoomSocket
            )
        }
    }


    override suspend fun getCallDetails(historyId: String?): Flow<Resource<RoomDetailsTokenResponse>> {
        return networkCall.sendRequest {
            // A null historyId is passed through without a check.
            participantService.getCallDetails(historyId)
        }
    }

    override suspend fun stopWaiting(request: WaitingStopRoomRequest): Flow<Resource<ResponseBody>> {
        return networkCall.sendRequest {
            // Only the request is passed, so the target address is left to the service.
            participantService.stopWaitingRoom(request)
        }
    }



    override suspend fun leaveFromMeeting(
        deviceId: String?,
        request: LeaveMeetingRequest
    ): Flow<Resource<LeaveResponse>> {
        return networkCall.sendRequest {
            // deviceId and the LeaveAll address go to the service as separate arguments, ahead of
            // the request body.
            participantService.leaveFromMeeting(
                deviceId,
                BaseUrl.getEndPointUrl(BaseUrl.EndPoints.LeaveAll),
                request
            )
        }
    }

    override suspend fun notifyOnJoinCall(request: NotifyJoinCallRequest?): Flow<Resource<ResponseBody>> {
        return networkCall.sendRequest {
            // A null request is forwarded unchanged to the service.
            participantService.notifyOnJoinCall(request)
        }
    }

    override suspend fun updateConnectionStatusForGuestUser(body: ParticipantConnectionStatusRequestBody): Flow<Resource<ParticipantConnectionStatusResponse>> {
        return networkCall.sendRequest {
            // The address is built from UpdateRoomConnectionStatus and passed together with the
            // status body.
            participantService.updateConnectionStatusForGuestUser(
                BaseUrl.getEndPointUrl(BaseUrl.EndPoints.UpdateRoomConnectionStatus), body
            )
        }
    }

    override suspend fun leaveChatThread(threadID : String): Flow<Resource<LeaveMeetingChatResponse>> {
        return networkCall.sendRequest {
            // threadID is non-null, and no address is looked up here, unlike the mic and camera
            // calls.
            participantService.leaveChatThread(threadID)
        }
    }

}
