/*
 * Adapts a shared JMMediaEngine to the ConferenceCoreSdkManager interface: the constructor creates
 * the engine, and nearly every method forwards to it through a null-safe call, so calls made
 * before creation or after onStop do nothing. The engine and the local user's uid live in the
 * companion object, so every instance of this class reads and replaces the same values. Render
 * views come from createRendererView and must be filled before the setup methods attach them to
 * local, remote or shared video. A map of RtcParticipant entries keyed by uid is kept in step by
 * the participant methods, and the microphone and video toggles update the local user's entry.
 */
package com.lorlania.core.mediaEngine.jmmedia

import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.galsavik.jmmediasdk.JMMediaDevice
import com.galsavik.jmmediasdk.JMMediaEngine
import com.galsavik.jmmediasdk.JMMediaOptions
import com.galsavik.jmmediasdk.UserType
import com.lorlania.core.mediaEngine.model.JoinRoomRtcRequest
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.mediaEngine.model.VirtualBackgroundType
import org.json.JSONObject

class JMMediaSdkManager(
    private val mContext: Context,
    mJMMediaSDKEventHandler: JMMediaSdkEventHandler?
) : ConferenceCoreSdkManager {

    private val TAG = "JMMediaSdkManager"
    /**
     * Only toggleMicrophone touches this, and only to reset it to 0 when the loudest local user
     * mutes.
     */
    private var localUserAudioVolume = 0
    private val jmAppId = "JM_APP_ID"
    /**
     * Keyed by RtcParticipant.uid; clearMediaEnginResource empties it, and toggleMicrophone and
     * muteLocalVideo read the local user's entry from it.
     */
    private val allRtcParticipantsMap = mutableMapOf<String, RtcParticipant>()

    /**
     * Read once in init, when it is passed to JMMediaEngine.Create.
     */
    var mediaOptions = JMMediaOptions(UserType.OTT)

    private var mJMMediaSDKEventHandler: JMMediaSdkEventHandler? = null


    /**
     * Companion state is shared by all instances, so building a second manager replaces the engine
     * the first one uses, and onStop on either one clears it for both.
     */
    companion object {
        private var jmMediaEngine: JMMediaEngine? = null
        private var mLocalUserUid = ""

        @JvmStatic
        fun getJMEngine(): JMMediaEngine? {
            return jmMediaEngine
        }
    }

    init {
        try {

            this.mJMMediaSDKEventHandler = mJMMediaSDKEventHandler
            // A null handler sets the shared engine to null, because let is skipped and the
            // expression yields null; if Create throws, the exception is printed and the field
            // keeps its earlier value.
            jmMediaEngine = this.mJMMediaSDKEventHandler?.let { JMMediaEngine.Create(mContext, jmAppId, mediaOptions, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun Share(enabled: Boolean, DataIntent: Intent?, view: Int, data: Int) {
        jmMediaEngine?.setLocalScreenShareEnabled(mContext, enabled, DataIntent, view, data)
    }

    fun subScribeMedia(uid: String?, type: String?) {
        // The !! checks run only when the engine exists, since a null receiver skips argument
        // evaluation; with an engine present, a null uid or type throws NullPointerException.
        jmMediaEngine?.subscribeVideo(uid!!, type!!)
    }

    fun setupShareVideo(localRendererView: RenderView, uId: String) {
        val engine = jmMediaEngine ?: return
        val view = localRendererView.view
        if (view != null) {
            // The cast throws ClassCastException if the render view holds anything other than a
            // SurfaceView; the same holds in the other setup methods.
            engine.setupShareVideo(view as SurfaceView, uId)
        } else {
            mJMMediaSDKEventHandler?.onError("Error in Creating RenderView ...")
        }
    }

    fun leave() {
        onStop()
    }

    override fun setUpSDKManager(context: Context) {}

    override fun joinRoom(joinRoomRtcRequest: JoinRoomRtcRequest) {
        val channelId = joinRoomRtcRequest.meetingId
        JoinRoom(
            joinRoomRtcRequest.meetingId,
            joinRoomRtcRequest.meetingPin,
            joinRoomRtcRequest.displayName,
            joinRoomRtcRequest.roomUrl
        )
    }

    override fun leaveMeetingRoom() {
        onStop()
        // onClose is sent before the handler is cleared, and afterwards no onError or onClose
        // reaches the old handler.
        mJMMediaSDKEventHandler?.onClose("success")
        mJMMediaSDKEventHandler = null
    }

    override fun createRendererView(): RenderView {
        val renderView = RenderView()
        val engine = jmMediaEngine
        if (engine != null) {
            // With no engine, the returned RenderView has a null view and no error is reported, so
            // the setup methods then report the missing view instead.
            val view = engine.createRendererView(mContext)
            if (view != null) {
                renderView.view = view
            } else {
                mJMMediaSDKEventHandler?.onError("Error in Creating RenderView ...")
            }
        }
        return renderView
    }

    override fun setupLocalVideo(localRendererView: RenderView, uId: String) {
        val engine = jmMediaEngine ?: return
        val view = localRendererView.view
        if (view != null) {
            (view as SurfaceView).setZOrderOnTop(true)
            view.setZOrderMediaOverlay(true)
            engine.setupLocalVideo(view, uId)
        } else {
            mJMMediaSDKEventHandler?.onError("Error in Creating RenderView ...")
        }
    }

    override fun setupLocalAddViewVideo(view: View, uid: String) {
        // The render view is made before the engine check, so with no engine this returns without
        // attaching anything.
        val renderView = createRendererView()
        val engine = jmMediaEngine ?: return
        val surface = renderView.view
        if (surface != null) {
            (surface as SurfaceView).setZOrderOnTop(true)
            surface.setZOrderMediaOverlay(true)
            (view as ViewGroup).addView(surface)
            // Only the uid "0" is passed on; any other uid is sent as null
            var userId: String? = uid
            if (userId != "0") userId = null
            engine.setupLocalVideo(
                surface,
                userId
            )
        } else {
            mJMMediaSDKEventHandler?.onError("Error in Creating RenderView ...")
        }
    }

    override fun setupRemoteVideo(remoteRendererView: RenderView, remoteUId: String, flag: Boolean) {
        val engine = jmMediaEngine ?: return
        val view = remoteRendererView.view
        if (view != null) {
            (view as SurfaceView).setZOrderOnTop(false)
            view.setZOrderMediaOverlay(false)
            engine.setupRemoteVideo(view, remoteUId)
        } else {
            mJMMediaSDKEventHandler?.onError("Error in Creating RenderView ...")
        }
    }

    override fun toggleCameraVisibility(visible: Boolean) {
        jmMediaEngine?.setLocalVideoEnabled(mContext, visible)
    }

    override fun switchCamera() {
        jmMediaEngine?.changeCam()
    }

    override fun enableLocalVideoStream(flag: Boolean) {
        jmMediaEngine?.setLocalVideoEnabled(mContext, flag)
    }

    override fun toggleMicrophone(isMicMute: Boolean) {
        jmMediaEngine?.setLocalAudioEnabled(mContext, !isMicMute)
        // The uid comes from updateLocalParticipantUid; if it was never set or has no map entry,
        // only the engine state changes.
        val localUserMediaState = allRtcParticipantsMap[mLocalUserUid] ?: return
        localUserMediaState.isAudioMuted = isMicMute
        // Example: a local user marked loudest who mutes gets isLoudest false and volume 0;
        // unmuting leaves isLoudest unchanged.
        if (localUserMediaState.isLoudest && isMicMute) {
            localUserMediaState.isLoudest = false
            localUserAudioVolume = 0
        }
    }

    override fun muteLocalVideo(isMuted: Boolean) {
        jmMediaEngine?.setLocalVideoEnabled(mContext, !isMuted)
        val localUserMediaState = allRtcParticipantsMap[mLocalUserUid] ?: return
        localUserMediaState.isVideoMuted = isMuted
    }

    override fun muteSelfView(isMuted: Boolean) {
        jmMediaEngine?.setLocalVideoEnabled(mContext, !isMuted)
    }

    override fun updateLocalParticipantUid(uid: String) {
        mLocalUserUid = uid
    }

    /**
     * Clears every child of a ViewGroup container and disables the camera; the result is always
     * true.
     */
    override fun stopLocalVideo(view: View?): Boolean {
        if (view is ViewGroup) {
            view.removeAllViews()
        }
        jmMediaEngine?.setLocalVideoEnabled(mContext, false)
        return true
    }

    override fun stopRemoteVideo(view: View): Boolean {
        if (view is ViewGroup) {
            view.removeAllViews()
        }
        return true
    }

    override fun subscribeAllVideoStreams(isSubscribe: Boolean) {
    }

    override fun subscribeAllAudioStreams(flag: Boolean) {
    }

    override fun switchClientRole(flag: Boolean) {}

    override fun startScreenShare(view: View?, remoteView: Any) {}

    override fun stopScreenShare(o: View?) {}

    override fun muteRemoteVideoStream(uid: String, muted: Boolean) {
        jmMediaEngine?.subscribeVideoStream(uid, muted)
    }

    fun onUserUnPublished(remoteUId: String?, type: String) {}

    override fun adjustSpeakerVolume(volume: Int) {}

    override fun muteRemoteAudioStream(uid: Int, muted: Boolean) {}

    override fun setSpeakerState(flag: Boolean) {}

    override fun setEnableSpeakerphone(enabled: Boolean) {}

    override fun playbackSignalVolume(vol: Int) {
        // Only 0 silences remote audio; every other value, negatives included, turns it back on.
        if (vol == 0) {
            jmMediaEngine?.disableRemoteAudio(true)
        } else {
            jmMediaEngine?.disableRemoteAudio(false)
        }
    }

    override fun setVirtualBackground(virtualBackgroundType: VirtualBackgroundType) {}

    override fun onStop() {
        // leave then destroy, then the field is nulled, so repeat calls do nothing until a new
        // instance creates an engine.
        if (jmMediaEngine != null) {
          jmMediaEngine?.leave()
            JMMediaEngine.destroy()
            jmMediaEngine = null
        }
    }

    override fun clearMediaEnginResource() {
        // The map is emptied before the engine is torn down.
        allRtcParticipantsMap!!.clear()
        onStop()
    }

    override fun setVideoStreamQuality(videoQualityMap: Map<String, Any>) {
        super.setVideoStreamQuality(videoQualityMap)
    }

    override fun subScribeVideoStream(videoSubscribeMap: Map<String, Boolean>) {
    }

    override fun startMessagingService() {}

    override fun stopMessagingService() {}

    override fun updateRtcParticipant(rtcParticipant: RtcParticipant) {
        // A participant with a uid already present replaces the earlier entry.
        allRtcParticipantsMap[rtcParticipant.uid] = rtcParticipant
    }

    override fun getRtcParticipant(uid: String): RtcParticipant? {
        return allRtcParticipantsMap[uid]
    }

    override fun removeRtcParticipant(uid: String) {
        allRtcParticipantsMap.remove(uid)
    }

    override fun stopVirtualVideo(view: View?) {}
    override fun setAudioOnlyMode(audioOnly: Boolean, uids: List<String>?) {
        jmMediaEngine?.enableAudioOnlyMode(audioOnly, uids)
    }

    override fun broadcastMessage(message: String, senderId: String) {
        // The JSONObject constructor throws JSONException on text that is not a JSON object,
        // before the engine is checked.
        val json = JSONObject(message)
        jmMediaEngine?.broadcastMessage(json, senderId)
    }

    override fun broadcastMessageToPeer(message: String, senderId: String, receiverId: String) {
        val json = JSONObject(message)
        jmMediaEngine?.broadcastMessageToPeer(json, senderId, receiverId)
    }

    fun ChangeCam() {
        jmMediaEngine?.changeCam()
    }

    fun setDevice(device: JMMediaDevice) {
        jmMediaEngine?.setPlaybackDevice(device)

    }

    fun getDevice() {
        jmMediaEngine?.getDevices()
    }

    fun Mic(isMicOn: Boolean) {
        jmMediaEngine?.setLocalAudioEnabled(mContext, isMicOn)
    }

    fun Cam(isCamOn: Boolean) {
        jmMediaEngine?.setLocalVideoEnabled(mContext, isCamOn)
    }

    fun JoinRoom(
        meetingId: String?,
        meetingPin: String?,
        displayName: String?,
        roomUrl: String?
    ) {
        // As in subScribeMedia, the !! checks throw NullPointerException only when an engine
        // exists and an argument is null.
        jmMediaEngine?.join(
            meetingId!!,
            meetingPin!!,
            displayName!!,
            roomUrl!!
        )
    }
}
