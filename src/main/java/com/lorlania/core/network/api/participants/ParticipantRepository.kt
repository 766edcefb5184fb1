/*
 * Declares the participant and call operations as suspend functions, each returning a Flow of
 * Resource around the reply type of the matching ParticipantService call. Several signatures leave
 * out the URL path that the service methods need, so an implementation that forwards to the
 * service has to choose that path itself. stopWaiting corresponds to the service's
 * stopWaitingRoom.
 */
package com.lorlania.core.network.api.participants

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

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

interface ParticipantRepository {
    /**
     * deviceid and request may be null here, as in the service, where a null deviceid leaves out
     * the header. blockWaitingRoomSocket is sent as a true or false query value.
     */
    suspend fun getRoomDetails(
        deviceid: String?,
        request: CreateRoomRequestWithPin?, blockWaitingRoomSocket: Boolean,
    ): Flow<Resource<RoomDetailsWithPinResponse>>

    /**
     * Emits a HistoryIdResponse; unlike ParticipantService.joinCall, the caller passes no path for
     * this call.
     */
    suspend fun joinCall(
        request: JoinCallRequest,
    ): Flow<Resource<HistoryIdResponse>>

    suspend fun notifyOnJoinCall(
        request: NotifyJoinCallRequest?,
    ): Flow<Resource<ResponseBody>>

    suspend fun getCallDetails(
        historyId: String?,
    ): Flow<Resource<RoomDetailsTokenResponse>>


    suspend fun leaveFromMeeting(
        deviceid: String?,
        request: LeaveMeetingRequest,
    ): Flow<Resource<LeaveResponse>>

    suspend fun leaveChatThread(
        threadId: String,
    ): Flow<Resource<LeaveMeetingChatResponse>>

    suspend fun stopWaiting(
        request: WaitingStopRoomRequest,
    ): Flow<Resource<ResponseBody>>


    /**
     * Takes a non-null request although the service's body parameter is nullable, so callers here
     * must always supply one.
     */
    suspend fun fetchCurrentParticipantsLatest(
        request: FetchCurrentParticipant,
    ): Flow<Resource<GetRoomParticipantsResponse>>


    suspend fun muteUnMuteParticipantLatest(
        request: MicStatusRequest,
    ): Flow<Resource<ResponseBody>>

    /**
     * request is nullable here and in the service, yet a null body fails when Retrofit builds the
     * request.
     */
    suspend fun cameraMuteUnMuteParticipantLatest(
        request: CameraStatusRequest?,
    ): Flow<Resource<ResponseBody>>

    suspend fun updateConnectionStatusForGuestUser(
        request: ParticipantConnectionStatusRequestBody,
    ): Flow<Resource<ParticipantConnectionStatusResponse>>
}
