package com.lorlania.core.main

import android.util.Log
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnRemoteUserLeftMeeting
import com.lorlania.core.main.event.OnRemoteUserMicStatusChanged
import com.lorlania.core.main.event.OnUserMicStatusChanged
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.mediaEngine.jmmedia.JMLeaveCall
import com.lorlania.core.mediaEngine.jmmedia.JMdeviceChanged
import com.lorlania.core.mediaEngine.jmmedia.JMonJoinSuccess
import com.lorlania.core.mediaEngine.jmmedia.JMuserJoined
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.network.api.participants.model.CreateRoomRequestWithPin
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.BaseUrl
import com.lorlania.core.utils.isValidAndNotEmpty
import com.lorlania.core.utils.preferences.PreferenceHelper
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonUtils2

/** Client class for lorlania Core Framework Methods */
class JMClient {

    companion object {
        const val TAG = "JMClient"
    }

    private var isLorlaNiaUser = false

    private var isLoggedIn: Boolean = false
    private lateinit var jmClientEvent: SharedEventFlow<JmClientEvent>
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var jmClientNetwork: JMClientNetwork
    internal lateinit var currentRoom: JMCurrentRoom
    private lateinit var mediaController: MediaController
    var isCustomizedForLorlaNia = false

    private suspend fun checkForScreenShareUser(uid: String) {
        // A screen share stream is registered under the user's id with a fixed prefix
        val uid = CommonUtils2.concatPair("JMMEDIASHAREID", uid)
        mediaController.removeRtcParticipant(uid)

        // The event fires only if a participant is stored under the prefixed share id; otherwise
        // only the media-side entry is removed.
        getParticipantById(currentRoom, uid)?.let { curentMeetingUser ->
            currentRoom?.let { removeParticipant(it, uid) }
            jmClientEvent.invokeEvent(
                OnRemoteUserLeftMeeting(
                    getJMMeeting(currentRoom),
                    curentMeetingUser,
                    false
                )
            )
        }


    }


    private suspend fun getRoomDetailsResult(
        joinMeetingData: JMJoinMeetingData,
        name: String? = null,
        onDetails: (RoomDetailsWithPinResponse) -> Unit,
    ) {

        jmClientNetwork.getRoomDetails(CreateRoomRequestWithPin(
            joinMeetingData.meetingId,
            joinMeetingData.meetingPin,
            joinMeetingData.displayName,
            guestUserId = preferenceHelper.getGuestUserId()
        ),currentRoom.deviceId, currentRoom).collect{result->
            result.onSuccess {
                onDetails(it)
                name?.let {
                    // The room is rebuilt only when a name is given, and before joinCall and
                    // updateCurrentRoom run, so those act on the new room; the details request
                    // itself used the previous room's deviceId.
                    currentRoom =
                        JMCurrentRoom(it, BaseUrl.roomName,  meetingPin = joinMeetingData.meetingPin)
                    }
                // A null name joins with an empty user name.
                mediaController.joinCall(BaseUrl.roomName,name?:"", joinMeetingData.displayName)

                updateCurrentRoom(it)
                getParticipants(it)?.let{participants->
                    updateParticipants(it,participants.map { it.luid })
                }

                Logger.d(TAG) { "room name ${BaseUrl.roomName}" }
                Logger.d(TAG) { "userName $name" }
                Logger.d(TAG) { "userName-displayName ${joinMeetingData.displayName}" }
            }
        }
    }

    private suspend fun guestLogin(
        name: String? = null,
        joinMeetingData: JMJoinMeetingData,
        roomDetailsResult: Result<RoomDetailsWithPinResponse>? = null,
        onDetails: (RoomDetailsWithPinResponse) -> Unit,

        ) {
        // A stored token and user id skip guest login entirely and mark the user as not a guest;
        // if either is missing, a guest login runs instead.
        if (isValidAndNotEmpty(BaseUrl.jwtToken) && isValidAndNotEmpty(BaseUrl.localUserId)) {
            jmClientNetwork.setAuthParams(BaseUrl.jwtToken, BaseUrl.localUserId)
            BaseUrl.isGuestUser = false
            isLoggedIn = true

            // No display name is passed on this path, unlike the guest path.
            joinCall(roomDetailsResult = roomDetailsResult, onDetails = onDetails)
            return
        }


        jmClientNetwork.doGuestLogin(name, currentRoom).collect { loginResult ->
            loginResult.onSuccess {
                BaseUrl.isGuestUser = true
                isLoggedIn = true
                joinCall(displayName = name, roomDetailsResult,onDetails)
            }.onFailure {
                Log.e(TAG, "joinMeeting: failure ${it.message}")

                // A failed guest login still reaches the caller, as a made-up response with code
                // 400 and success false, so the caller does not wait forever for the callback.
                onDetails(
                    RoomDetailsWithPinResponse(
                        code = 400,
                        success = false
                    )
                )
            }
        }
    }

    private suspend fun handleAudioState(rtcParticipant: RtcParticipant) {
        // RTC state and the stored participant are updated before the lookup, so the event carries
        // the new mute state.
        mediaController.updateRtcParticipant(rtcParticipant)

        Logger.info(TAG,"handleAudioState rtcParticipant : $rtcParticipant ")
        upsertParticipantFromRtcDB(currentRoom, rtcParticipant)
        getParticipantById(currentRoom, rtcParticipant.uid)?.let { currentMeetingUser ->
            Logger.info(TAG, "handleAudioState currentMeetingUser: $currentMeetingUser ")
            // Only a LorlaNia-customized client treats its own mic change as local; otherwise even
            // the local user's change goes out as a remote mic event.
            if (getLocalParticipant(currentRoom).uid == currentMeetingUser.uid && isLorlaNiaUser) {
                muteLocalAudio(rtcParticipant.isAudioMuted)
                OnUserMicStatusChanged(
                    getJMMeeting(currentRoom),
                    currentMeetingUser,
                    rtcParticipant.isAudioMuted
                )

            } else {
                jmClientEvent.invokeEvent(
                    OnRemoteUserMicStatusChanged(
                        getJMMeeting(currentRoom),
                        currentMeetingUser,
                        rtcParticipant.isAudioMuted
                    )
                )
            }
        }
    }

    private fun handleJMdeviceChanged(deviceChanged: JMdeviceChanged) {
        Logger.info(TAG,"handleDeviceChanged : ${deviceChanged.devices}")
        // A null device map throws here; only active devices are logged.
        for (device in deviceChanged.devices!!.values) {
            if (device.getBoolean("active")) {
                Logger.info(TAG,"Client got " + device.getString("type"))
            }
        }
    }

    private suspend fun handleJMRemoteuserJoin(userJoin: JMuserJoined) {
        Logger.info(TAG,"handleJMRemoteuserJoin : ${userJoin}")

        val uid = userJoin.user.userId
        // The renderer view is created and bound on the main thread, then the store updates move
        // to IO.
        withContext(Dispatchers.Main) {
            val rendererView = mediaController.createRendererView()
            mediaController.setupRemoteVideo(rendererView, uid, false)
            withContext(Dispatchers.IO) {
                val rtcParticipant = RtcParticipant(uid = uid, renderView = rendererView)
                mediaController.updateRtcParticipant(rtcParticipant)
                upsertParticipantFromRtcDB(currentRoom, rtcParticipant)
                Logger.info(TAG, "remote user added : ${userJoin.user.userId}")
            }
        }
    }

    private suspend fun handleJMLocalUserJoin(joinRes: JMonJoinSuccess) {
        Logger.info(TAG,"handleJMLocalUserJoin : ${joinRes.uid}")
        // The flag is copied at local join, so changing isCustomizedForLorlaNia later has no effect
        // until the next join.
        isLorlaNiaUser = isCustomizedForLorlaNia
        withContext(Dispatchers.Main) {
            val rendererView = mediaController.createRendererView()
            val rtcParticipant = RtcParticipant(uid = joinRes.uid, renderView = rendererView)
            mediaController.setupLocalVideo(rendererView, joinRes.uid)
            withContext(Dispatchers.IO) {
                mediaController.updateRtcParticipant(rtcParticipant)
                upsertParticipantFromRtcDB(currentRoom, rtcParticipant)
                Logger.info(TAG, "local user added : ${joinRes.uid}")
            }
        }
    }

    private suspend fun handleJMLeaveCall(leaveCall: JMLeaveCall) {

        // Any leave-call event ends the meeting, whatever it carries.
        leaveMeeting()
    }
}
