/*
 * Declares the Retrofit endpoints a host uses to act on other people in a meeting: muting one or
 * every participant's mic or camera, removing someone, locking the room, changing a participant's
 * type, lowering raised hands and changing co-hosts. Each method is a suspend POST that sends its
 * request object as the JSON body. Retrofit throws on a non-2xx reply instead of returning. Most
 * methods hand back the raw ResponseBody for the caller to read, and only addOrRemoveCoHost gets a
 * typed, converter-decoded reply.
 */
package com.lorlania.core.network.api.hostcontroller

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
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ParticipantControlsApiService {

    @POST("/api/roomconnectionstatus/control/audio")
    suspend fun muteParticipantMic(
        @Body request: MicStatusRequest
    ): ResponseBody

    @POST("/api/roomconnectionstatus/control/video")
    suspend fun muteParticipantCamera(
        @Body request: CameraStatusRequest
    ): ResponseBody

    @POST("/api/portal/removeparticipant")
    suspend fun removeFromMeeting(
        @Body request: RemoveParticipantRequestBody
    ): ResponseBody

    @POST("/api/lock-room")
    suspend fun lockMeeting(
        @Body request: LockMeetingRequestBody
    ): ResponseBody

    /**
     * Sends the same LockMeetingRequestBody as lockMeeting, so only the path tells lock from
     * unlock.
     */
    @POST("/api/unlock-room")
    suspend fun unlockMeeting(
        @Body request: LockMeetingRequestBody
    ): ResponseBody

    @POST("/api/roomconnectionstatus/control/participantType")
    suspend fun notifyParticipantTypeChanged(
        @Body request: ParticipantTypeChangeRequestBody
    ): ResponseBody

    @POST("/api/roomconnectionstatus/control/audioAll")
    suspend fun muteAllParticipantsAudio(
        @Body request: AllMicStatusRequest
    ): ResponseBody

    /**
     * This path is shared with the three methods below, so the server can only tell the actions
     * apart by which fields the body carries.
     */
    @POST("/api/roomconnectionstatus/hosts")
    suspend fun lowerParticipantHand(
        @Body request: HandRaiseStatusRequest
    ): ResponseBody

    @POST("/api/roomconnectionstatus/hosts")
    suspend fun lowerAllParticipantsRaisedHands(
        @Body request: AllHandsStatusRequest
    ): ResponseBody

    @POST("/api/roomconnectionstatus/control/videoAll")
    suspend fun muteUnMuteEveryoneCamera(
        @Body request: AllCameraStatusRequest
    ) : ResponseBody

    @POST("/api/roomconnectionstatus/hosts")
    suspend fun addRemoveCoHost(
        @Body request: AddRemoveCoHostStatusRequest
    ) : ResponseBody

    /**
     * Same path and request type as addRemoveCoHost, but the reply is decoded into
     * AddRemoveCoHostResponse, so a body that does not fit that shape fails here.
     */
    @POST("/api/roomconnectionstatus/hosts")
    suspend fun addOrRemoveCoHost(
        @Body request: AddRemoveCoHostStatusRequest
    ) : AddRemoveCoHostResponse



}
