/*
 * Declares the media-call contract the rest of the app uses to join a room, render local, remote,
 * shared and virtual video, control microphone, camera and speaker, send messages and observe
 * media events. Callers are expected to call setUpSDKManager first, then joinRoom, and then use
 * the render, mute and messaging calls. SDK events come back through the two SharedFlow getters
 * rather than through callbacks. Several members have empty default bodies, so an implementation
 * only needs to override them if it supports those features.
 */
package com.lorlania.core.mediaEngine.mediacontroller

import android.content.Context
import android.view.View
import com.galsavik.jmmediasdk.JMMediaDevice
import com.lorlania.core.main.MediaEngine
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.jmmedia.JMMediaEvent
import com.lorlania.core.mediaEngine.model.JoinRoomRtcRequest
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.mediaEngine.model.VirtualBackgroundType
import com.lorlania.core.mediaEngine.model.VirtualVideoSource
import kotlinx.coroutines.flow.SharedFlow

interface MediaController {

    fun joinRoom(joinRoomRtcRequest: JoinRoomRtcRequest)
    fun raiseHand()
    fun lowerHand()

    fun setUpSDKManager(mediaEngine: MediaEngine, context: Context)

    fun createRendererView(): RenderView
    fun setupLocalVideo(localRendererView: RenderView, uId: String)

    fun setupLocalAddViewVideo(view: View, uid: String)

    fun setupRemoteVideo(remoteRendererView: RenderView, remoteUId: String, subscribeVideo: Boolean)

    /**
     * shareWindow is typed Any, so the interface places no constraint on what describes the shared
     * window; its meaning is left to the implementation.
     */
    fun startScreenShare(view: View, shareWindow: Any)

    /**
     * The default null allows callers to stop sharing without handing over the view that showed
     * the preview.
     */
    fun stopScreenSharePreview(view: View? = null)

    fun setVirtualBackground(type: VirtualBackgroundType)

    fun enableLocalVideoStream(enable: Boolean)
    fun muteLocalVideo(mute: Boolean)
    fun switchCamera()

    fun muteVideo(hide: Boolean)
    fun muteAudio(mute: Boolean)
    fun micMute(mute: Boolean)
    fun leaveMeetingRoom()

    fun muteUnmuteUserVideoStream(uid: String, mute: Boolean)

    /**
     * Remote audio is addressed by an Int uid, while remote video and the other participant calls
     * use String uids.
     */
    fun muteUnmuteUserAudioStream(uid: Int, mute: Boolean)

    fun broadcastMessage(message: String, senderId: String)

    fun broadcastMessageToPeer(message: String, senderId: String, destId: String)

    /**
     * Collectors see media events only from the moment they start collecting, unless the
     * implementation's flow replays.
     */
    fun getJMSharedEventFlow(): SharedFlow<JMMediaEvent>

    fun getJMSharedMessageEventFlow(): SharedFlow<ConferenceMessageShareEvent>




    fun onLeaveCall()

    fun onUserPublished(uid: String?, mediaId: String?)

    fun updateLocalParticipantUid(uid: String)

    fun clearMediaEnginResource()

    fun muteSelfView(mute: Boolean)

    fun removeRtcParticipant(uid: String)

    fun getRtcParticipant(uid: String): RtcParticipant?

    fun updateRtcParticipant(rtcParticipant: RtcParticipant)

    fun playbackSignalVolume(speakerphoneVolume: Int)
    fun switchClientRole(audienceRole: Boolean)
    fun setVideoStreamQuality(highStreamConfig: Map<String, Any>)

    /**
     * Members with an empty default body, such as this one, do nothing on implementations that do
     * not override them.
     */
    fun subscribeAllVideoStreams(unsubscribe: Boolean){}

    fun removeLocalSpeaker()

    fun setAudioOnlyMode(enable: Boolean, videoSubscribeParams: List<String>?)

    fun stopVirtualVideo(view: View)

    fun setEnableSpeakerphone(enabled: Boolean)

    /**
     * Both parameters are nullable, so a caller may pass a source without a view, or neither.
     */
    fun setupVirtualVideo(view: View?= null,videoSource: VirtualVideoSource?){}

    fun setupShareVideo(renderView: RenderView, uid: String)

    fun setDevice(device: JMMediaDevice)

    fun subScribeVideoStream( map: Map<String, Boolean>){}

    fun startWhiteBoard(){}

    fun stopWhiteBoard(){}

    fun stopLocalVideo(view: View)

    fun stopRemoteVideo(view: View){}
}
