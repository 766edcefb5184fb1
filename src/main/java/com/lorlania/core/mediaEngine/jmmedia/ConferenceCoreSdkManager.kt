/*
 * Declares what a media backend must provide for a conference: setup with an Android context,
 * joining and leaving a room, local and remote audio and video control, renderer views, screen
 * sharing, messaging, and participant records looked up by uid.
 */
package com.lorlania.core.mediaEngine.jmmedia

import android.content.Context
import android.view.View
import com.lorlania.core.mediaEngine.model.JoinRoomRtcRequest
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.mediaEngine.model.VirtualBackgroundType

interface ConferenceCoreSdkManager {
    fun setUpSDKManager(context: Context)

    fun joinRoom(joinRoomRequest: JoinRoomRtcRequest)

    fun leaveMeetingRoom()

    fun clearMediaEnginResource()

    fun toggleMicrophone(isMicOn: Boolean)

    fun muteLocalVideo(mute: Boolean)

    fun muteSelfView(mute: Boolean)

    fun switchCamera()

    fun switchClientRole(toHost: Boolean)

    fun createRendererView(): RenderView

    fun startScreenShare(view: View?, data: Any)

    fun stopRemoteVideo(view: View): Boolean

    /**
     * The view defaults to null, so callers may stop local video without passing one.
     */
    fun stopLocalVideo(videoView: View? = null): Boolean

    fun setupLocalVideo(renderView: RenderView, uid: String)

    fun setupRemoteVideo(renderView: RenderView, uid: String, isHighResolution: Boolean)

    fun setupLocalAddViewVideo(view: View, uid: String)

    fun muteRemoteVideoStream(uid: String, mute: Boolean)

    /**
     * Takes the uid as an Int, unlike the String uids of the other stream methods, so callers must
     * convert it.
     */
    fun muteRemoteAudioStream(uid: Int, isMute: Boolean)

    fun adjustSpeakerVolume(volume: Int)

    fun playbackSignalVolume(volume: Int)

    fun setSpeakerState(enabled: Boolean)

    fun setEnableSpeakerphone(enabled: Boolean)

    fun subscribeAllAudioStreams(enabled: Boolean)

    fun subscribeAllVideoStreams(enabled: Boolean)

    fun enableLocalVideoStream(enabled: Boolean)

    fun startMessagingService()

    fun stopMessagingService()

    fun stopScreenShare(view: View?)

    fun onStop()

    /**
     * The body is empty, so implementations that don't override it ignore the quality settings.
     */
    fun setVideoStreamQuality(videoQualityMap: Map<String,Any>){

    }

    /**
     * The body is also empty, so the map is ignored unless an implementation overrides it.
     */
    fun subScribeVideoStream(videoSubscribeMap: Map<String,Boolean>){

    }

    fun setAudioOnlyMode(isAudioOnlyMode: Boolean,uids:List<String>?)

    fun toggleCameraVisibility(isCameraOn: Boolean)

    fun setVirtualBackground(virtualBackgroundType: VirtualBackgroundType)

    /**
     * The result is nullable, so callers must handle a missing participant.
     */
    fun getRtcParticipant(uid: String): RtcParticipant?

    fun updateRtcParticipant(rtcParticipantUser: RtcParticipant)

    fun removeRtcParticipant(uid: String)

    fun updateLocalParticipantUid(updatedUid: String)

    fun broadcastMessage(message: String,uid:String)

    fun broadcastMessageToPeer(message: String, to: String, uid: String)

    fun stopVirtualVideo(videoView: View? = null)
}
