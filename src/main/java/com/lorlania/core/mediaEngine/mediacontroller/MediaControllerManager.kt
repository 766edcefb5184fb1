/*
 * Implements MediaController as a thin facade that chooses a media SDK backend once and forwards
 * every call to it. setUpSDKManager must run before anything else: it records the engine and, only
 * for MediaEngine.JMMEDIA, builds an event handler and a JMMediaSdkManager. Until that happens, or
 * for any other engine, both manager references stay null and every forwarding call silently does
 * nothing through safe calls. SDK events travel from the handler into two SharedEventFlow
 * instances owned here, and callers collect them through the getters. Most calls use the general
 * ConferenceCoreSdkManager reference, and a few JMMedia-only calls use the concretely typed one.
 */
package com.lorlania.core.mediaEngine.mediacontroller

import android.content.Context
import android.view.View
import com.galsavik.jmmediasdk.JMMediaDevice
import com.lorlania.core.main.MediaEngine
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.jmmedia.ConferenceCoreSdkManager
import com.lorlania.core.mediaEngine.jmmedia.JMMediaEvent
import com.lorlania.core.mediaEngine.jmmedia.JMMediaSdkEventHandler
import com.lorlania.core.mediaEngine.jmmedia.JMMediaSdkManager
import com.lorlania.core.mediaEngine.model.JoinRoomRtcRequest
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.mediaEngine.model.VirtualBackgroundType
import com.lorlania.core.shareevent.SharedEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow

class MediaControllerManager() : MediaController {
    val TAG: String = "MediaControllerManager"
    /**
     * Backend-neutral view of the active SDK manager; after JMMedia setup it points to the same
     * object as mJMMediaSdkManager.
     */
    private var mSDKManager: ConferenceCoreSdkManager? = null

    /**
     * Same instance as mSDKManager, kept with its concrete type for calls the general interface
     * does not offer, such as leave, subScribeMedia, setupShareVideo and setDevice.
     */
    private var mJMMediaSdkManager: JMMediaSdkManager? = null

    /**
     * Created when the object is constructed, so the getters below return working flows even
     * before setUpSDKManager; nothing is emitted until the handler exists.
     */
    private val mJMMediaSharedEventFlow = SharedEventFlow<JMMediaEvent>()
    private val mJMMediaMessageSharedEventFlow = SharedEventFlow<ConferenceMessageShareEvent>()

    /**
     * Read only inside setUpSDKManager, just after it is assigned, so it cannot be touched
     * uninitialized there.
     */
    private lateinit var mMediaEngine: MediaEngine
    /**
     * Scope handed to the event handler for emitting events on the IO dispatcher; the
     * SupervisorJob keeps one failing child coroutine from cancelling the others.
     */
    private val  coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun setUpSDKManager(mediaEngine: MediaEngine, context: Context) {
        mMediaEngine = mediaEngine
        // Any engine other than JMMEDIA leaves both managers null, which turns every later call
        // into a no-op.
        when (mMediaEngine) {
            MediaEngine.JMMEDIA -> setUpJMMediSDKManager(context)
            else -> {}
        }
    }

    /**
     * JMMedia
     * */
    private lateinit var mJMMediaEventHandler: JMMediaSdkEventHandler
    /**
     * Order matters: the handler must exist before the manager that reports to it, and mSDKManager
     * is set last to the same instance.
     */
    private fun setUpJMMediSDKManager(context: Context) {
        mJMMediaEventHandler =
            JMMediaSdkEventHandler(coroutineScope, mJMMediaSharedEventFlow, mJMMediaMessageSharedEventFlow)
        mJMMediaSdkManager = JMMediaSdkManager(context, mJMMediaEventHandler)
        mSDKManager = mJMMediaSdkManager
    }

    override fun createRendererView(): RenderView {
        // Before setup this returns a fresh default RenderView rather than null, so callers always
        // get an object to lay out.
        return mSDKManager?.createRendererView() ?: RenderView()
    }

    override fun raiseHand() {

    }

    override fun lowerHand() {

    }

    override fun setupLocalVideo(localRendererView: RenderView, uId: String) {
        mSDKManager?.setupLocalVideo(localRendererView, uId)
    }

    override fun setupLocalAddViewVideo(view: View, uid: String) {
      mSDKManager?.setupLocalAddViewVideo(view, uid)
    }

    override fun stopLocalVideo(view: View) {
        mSDKManager?.stopLocalVideo(view)
    }

    override fun stopRemoteVideo(view: View) {
      mSDKManager?.stopRemoteVideo(view)
    }

    override fun setupRemoteVideo(
        remoteRendererView: RenderView,
        remoteUId: String,
        subscribeVideo: Boolean
    ) {
        // subscribeVideo is passed through unchanged; whether the remote stream is subscribed is
        // decided by the SDK manager.
        mSDKManager?.setupRemoteVideo(remoteRendererView, remoteUId,subscribeVideo)

    }

    override fun startScreenShare(view: View, shareWindow: Any) {
        mSDKManager?.startScreenShare(view, shareWindow)
    }

    override fun stopScreenSharePreview(view: View?) {
        // Forwards to the SDK's stopScreenShare, passing null along when no preview view was
        // given.
        mSDKManager?.stopScreenShare(view)
    }


    override fun setVirtualBackground(type: VirtualBackgroundType) {
        mSDKManager?.setVirtualBackground(type)
    }

    /**
     * The elvis to Unit gives the expression body a Unit result when the manager is null.
     */
    override fun muteVideo(hide: Boolean) = mSDKManager?.toggleCameraVisibility(hide) ?: Unit


    /**
     * muteAudio and micMute both end in toggleMicrophone, so they have the same effect.
     */
    override fun muteAudio(mute: Boolean) = mSDKManager?.toggleMicrophone(mute) ?: Unit

    override fun leaveMeetingRoom() = mSDKManager?.leaveMeetingRoom() ?: Unit

    override fun muteUnmuteUserVideoStream(uid: String, muteVideoStream: Boolean) {
        mSDKManager?.muteRemoteVideoStream(uid, muteVideoStream)
    }

    override fun muteUnmuteUserAudioStream(uid: Int, muteAudioStream: Boolean) {
        mSDKManager?.muteRemoteAudioStream(uid, muteAudioStream)
    }

    override fun switchCamera() {
        mSDKManager?.switchCamera()
    }


    override fun enableLocalVideoStream(enable: Boolean) {
        mSDKManager?.enableLocalVideoStream(enable)
    }

    override fun muteLocalVideo(mute: Boolean) {

        mSDKManager?.muteLocalVideo(mute)
    }

    override fun micMute(mute: Boolean) {
        mSDKManager?.toggleMicrophone(mute)
    }

    override fun joinRoom(joinRoomRtcRequest: JoinRoomRtcRequest) {
        mSDKManager?.joinRoom(joinRoomRtcRequest)
    }

    override fun broadcastMessage(message: String, senderId: String) {
        mSDKManager?.broadcastMessage(message, senderId)
    }

    override fun broadcastMessageToPeer(message: String, senderId: String, destId: String) {
        mSDKManager?.broadcastMessageToPeer(message, senderId, destId)
    }


    override fun getJMSharedEventFlow(): SharedFlow<JMMediaEvent> {
        // Only the read-only SharedFlow side is exposed, so outside code can collect events but
        // cannot emit them.
        return mJMMediaSharedEventFlow.events
    }
    override fun getJMSharedMessageEventFlow(): SharedFlow<ConferenceMessageShareEvent> {
        return mJMMediaMessageSharedEventFlow.events
    }

    /**
     * Uses the JMMedia reference, so it does nothing when the manager was never built; the general
     * leaveMeetingRoom above goes through mSDKManager instead.
     */
    override fun onLeaveCall() = mJMMediaSdkManager?.leave() ?: Unit

    override fun onUserPublished(uid: String?, mediaId: String?) {
        // Both ids may be null and are passed on unchecked; the JMMedia manager decides what to
        // subscribe to.
        mJMMediaSdkManager?.subScribeMedia(uid, mediaId)
    }


    override fun updateLocalParticipantUid(uid: String) {
        mSDKManager?.updateLocalParticipantUid(uid)
    }

    override fun clearMediaEnginResource() {

        mSDKManager?.clearMediaEnginResource()
    }

    override fun muteSelfView(mute: Boolean) {
        mSDKManager?.muteSelfView(mute)
    }

    override fun removeRtcParticipant(uid: String) {

        mSDKManager?.removeRtcParticipant(uid)
    }

    override fun getRtcParticipant(uid: String): RtcParticipant? {
        // Returns null both when the participant is unknown and when no SDK manager has been set
        // up.
        return mSDKManager?.getRtcParticipant(uid)
    }

    override fun updateRtcParticipant(rtcParticipant: RtcParticipant) {

        mSDKManager?.updateRtcParticipant(rtcParticipant)
    }

    override fun playbackSignalVolume(speakerphoneVolume: Int) {
        mSDKManager?.playbackSignalVolume(speakerphoneVolume)
    }

    override fun switchClientRole(audienceRole: Boolean) {
        mSDKManager?.switchClientRole(audienceRole)
    }

    override fun setVideoStreamQuality(highStreamConfig: Map<String, Any>) {
        mSDKManager?.setVideoStreamQuality(highStreamConfig)
    }

    override fun subscribeAllVideoStreams(unsubscribe: Boolean) {
        // Overrides the interface's empty default; despite its name, the unsubscribe flag is
        // passed straight to the SDK manager, which decides the direction.
        mSDKManager?.subscribeAllVideoStreams(unsubscribe)
    }

    override fun removeLocalSpeaker() {

    }

    override fun setAudioOnlyMode(enable: Boolean, videoSubscribeParams: List<String>?) {
        // A null videoSubscribeParams is passed through unchanged for the SDK manager to
        // interpret.
        mSDKManager?.setAudioOnlyMode(enable, videoSubscribeParams)
    }

    override fun stopVirtualVideo(view: View) {
        mSDKManager?.stopVirtualVideo(view)
    }

    override fun setEnableSpeakerphone(enabled: Boolean) {
        mSDKManager?.setEnableSpeakerphone(enabled)
    }

    override fun setupShareVideo(renderView: RenderView, uid: String) {
        // Shared-screen rendering is supported only through the JMMedia manager, so the call goes
        // through its concrete reference.
        mJMMediaSdkManager?.setupShareVideo(renderView,uid)
    }

    override fun setDevice(device: JMMediaDevice) {
        mJMMediaSdkManager?.setDevice(device)
    }

}
