/*
 * Retrofit declaration of the participant endpoints; by Retrofit's rules, each suspend method
 * returns the decoded body and throws on a non-2xx reply. Fixed paths begin with a slash, so they
 * resolve from the host root of the base URL. Methods mapped to {url} take the whole path from the
 * caller. Most calls return typed models, but notifyOnJoinCall, stopWaitingRoom and the mic and
 * camera calls return the raw ResponseBody.
 */
package com.lorlania.core.network.api.participants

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

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParticipantService {


    @POST("/api/shorturl/roomdetails")
    suspend fun getRoomDetails(
        @Header("deviceid") deviceid: String?,
        @Body request: CreateRoomRequestWithPin?,
        @Query("blockWaitingRoomSocket") blockWaitingRoomSocket: Boolean,
    ): RoomDetailsWithPinResponse

    @POST("{url}")
    suspend fun joinCall(
        @Path(value = "url", encoded = true) url: String,
        @Body request: JoinCallRequest,
    ): HistoryIdResponse


    @POST("/api/notifyhhcalljoincb")
    suspend fun notifyOnJoinCall(@Body request: NotifyJoinCallRequest?): ResponseBody

    @GET("/api/calls/{historyId}")
    suspend fun getCallDetails(
        @Path(value = "historyId", encoded = true) historyId: String?,
    ): RoomDetailsTokenResponse

    @POST("{url}")
    suspend fun leaveFromMeeting(
        @Header("deviceid") deviceid: String?,
        @Path(value = "url", encoded = true) url: String,
        @Body request: LeaveMeetingRequest,
    ): LeaveResponse

    @DELETE("/api/chat/thread/{threadId}/leave")
    suspend fun leaveChatThread(
        @Path("threadId") threadId: String,
    ): LeaveMeetingChatResponse


    @POST("/api/shorturl/waitingroom/stopwaiting")
    suspend fun stopWaitingRoom(
        @Body request: WaitingStopRoomRequest,
    ): ResponseBody


    @POST("{url}")
    suspend fun fetchCurrentParticipantsLatest(
        @Path(value = "url", encoded = true) url: String,
        @Body request: FetchCurrentParticipant?,
    ): GetRoomParticipantsResponse

    @POST("{url}")
    suspend fun muteUnMuteParticipantLatest(
        @Path(value = "url", encoded = true) url: String,
        @Body request: MicStatusRequest,
    ): ResponseBody

    @POST("{url}")
    suspend fun cameraMuteUnMuteParticipantLatest(
        @Path(value = "url", encoded = true) url: String,
        @Body request: CameraStatusRequest?,
    ): ResponseBody

    @POST("{url}")
    suspend fun updateConnectionStatusForGuestUser(
        @Path(value = "url", encoded = true) url: String,
        @Body request: ParticipantConnectionStatusRequestBody,
    ): ParticipantConnectionStatusResponse
}
