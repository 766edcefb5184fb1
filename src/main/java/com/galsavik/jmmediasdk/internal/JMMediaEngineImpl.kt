package com.galsavik.jmmediasdk.internal

import android.content.Context
import android.content.Intent
import android.view.SurfaceView

import androidx.lifecycle.Lifecycle

import com.galsavik.jmcore.Logger
import com.galsavik.jmmediasdk.IJMMediaEngineEventHandler
import com.galsavik.jmmediasdk.JMMediaDevice
import com.galsavik.jmmediasdk.JMMediaEngine
import com.galsavik.jmmediasdk.JMMediaOptions
import com.galsavik.jmmediasdk.core.room.Preview
import com.galsavik.jmmediasdk.core.service.RoomService
import com.galsavik.jmmediasdk.core.video.LifecycleListener

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import org.json.JSONException
import org.json.JSONObject
import org.webrtc.SurfaceViewRenderer

/**
 * Most calls are forwarded to a RoomService that join creates and leave clears. Their Boolean
 * result is false only when no service is held; true means the call was passed on, not that it
 * succeeded.
 */
class JMMediaEngineImpl(
    val context: Context,
    val appId: String,
    mediaOptions: JMMediaOptions,
    val handler: IJMMediaEngineEventHandler
) : JMMediaEngine() {
    companion object {
        private const val TAG: String = "JMMedia_JMMediaEngineImpl"

        fun createP2PView(context: Context?): SurfaceView {

            return SurfaceViewRenderer(context)
        }

        fun loadJMLibrary() {
            Logger.d(TAG, "loading libjmmediastack.so................")
            // Loads libjmmediastack.so from the app's native libraries. It throws
            // UnsatisfiedLinkError if the library is not present for the device ABI.
            System.loadLibrary("jmmediastack")
        }

        fun destroy() {
        }
    }

    private var mJMMediaHandler: IJMMediaEngineEventHandler = handler
    private var mJMMediaOptions: JMMediaOptions = mediaOptions
    private var mJMAppId: String? = appId
    private var mJMMediaContext: Context = context
    private var mPreview: Preview? = null
    private val mainScope: CoroutineScope = MainScope()
    private var mRoomJoined: Boolean = false

    private var mRoomService: RoomService? = null
    private val mLifecycleListener = LifecycleListener()
    /**
     * This starts true even before any preview runs. Until join, leave or a disabling
     * setLocalVideoEnabled clears it, setLocalVideoEnabled returns true without reaching the room
     * service.
     */
    private var mPreviewIsInProgress: Boolean = true
    /**
     * This method will broadcast message to all peers in room
     *
     * @param message message that has to be broadcasted
     * @param senderId sender of message
     */
    override fun broadcastMessage(message: JSONObject, senderId: String): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            broadcastMessage(message, senderId)
        }
        return true
    }

    /**
     * This method will broadcast message to individual peer in room
     *
     * @param message message that has to be broadcasted
     * @param senderId sender of message
     * @param receiverId receiver of message
     */
    override fun broadcastMessageToPeer(
        message: JSONObject,
        senderId: String,
        receiverId: String
    ): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            broadcastMessageToPeer(message, senderId, receiverId)
        }
        return true
    }

    override fun changeCam(): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            changeCam()
        }
        return true
    }

    override fun changeLayout(): Boolean {
        if (mRoomService == null) {
            return false
        }

        return true
    }

    override fun changeRole(): Boolean {
        if (mRoomService == null) {
            return false
        }

        return true
    }

    /**
     * This method will create SurfaceViewRenderer to subscribe or publish video.
     *
     * @param context context of application
     */
    override fun createRendererView(context: Context?): SurfaceView {

        Logger.d(TAG, "createRendererView ....")
        return SurfaceViewRenderer((context))
    }

    /**
     * This method will disable or enable audio received from peers in room
     *
     * @param disable true to disable remote audio
     */
    override fun disableRemoteAudio(disable: Boolean): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            disableRemoteAudio(disable)
        }
        return true
    }

    /**
     * This method will set meeting in audio only mode
     *
     * @param enable indicate to set audio only mode
     * @param status list passed along with the audio only mode request
     */

    override fun enableAudioOnlyMode(enable: Boolean, status: List<String>?): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            enableAudioOnlyMode(enable, status)
        }
        return true
    }

    /**
     * This method will register a lifecycle listener that forwards foreground/background
     * changes of the application to the room service
     *
     * @param lifecycle lifecycle to observe
     */
    override fun enableForegroundBackground(lifecycle: Lifecycle): Boolean {
        // The listener gets the room service that exists at this moment, and join passes it any
        // new one. With none, the observer is still added without a service, and the call still
        // returns true.
        val lifecycleListener = mLifecycleListener
        mRoomService?.apply {
            lifecycleListener.setRoomService(this)
        }
        lifecycle.addObserver(lifecycleListener)

        return true
    }

    override fun getCamera(): Boolean {
        if (mRoomService == null) {
            return false
        }
        return true
    }

    /**
     * This method will return all devices available on peer
     */
    override fun getDevices(): HashMap<String, JSONObject>? {

        Logger.d(TAG, "Get device")
        // Returns null when there is no room service, not an empty map.
        return mRoomService?.run {
            getDevices()
        }
    }

    override fun getMicrophone(): Boolean {
        if (mRoomService == null) {
            return false
        }
        return true
    }

    /**
     * This method will do
     *  - If room is already joined this method will do rejoin
     *  - create Media channel based on @isRoomJoined flag
     *  - fill all parameter call in Join/Re-Join  method in JSONObject
     *  - invoke Join Method in effect to @isRoomJoined flag
     *
     * @param meetingId extension of call
     * @param meetingPin extension pin
     * @param meetingName name that will be visible on other peers
     * @param meetingUrl call url if has to be joined
     */
    override fun join(meetingId: String, meetingPin: String, meetingName: String, meetingUrl: String) {

        // Joining ends any local preview first. The flag is cleared even when no preview object
        // exists.
        if (mPreviewIsInProgress) {
            mPreview?.stopPreview()
        }
        mPreviewIsInProgress = false
        var isRoomJoined = false
        // A rejoin happens only when the current service reports a joined room. In every other
        // case the old one is told to leave and a new RoomService replaces it.
        mRoomService?.let {
            if (it.isRoomJoined) {
                Logger.d(TAG, "JMMedia rejoining ...")
                isRoomJoined = true
            }
        }

        if (!isRoomJoined) {
            mRoomService?.leave()
            mRoomService =
                RoomService(mJMMediaContext, mJMMediaHandler, mJMMediaOptions)
            mRoomService?.let { mLifecycleListener.setRoomService(it) }
        }

        val joinRoomDetails = JSONObject()


        try {
            joinRoomDetails.put("extension", meetingId)
            joinRoomDetails.put("pin", meetingPin)
            joinRoomDetails.put("memberName", meetingName)
            joinRoomDetails.put("meetingUrl", meetingUrl)
            mRoomService?.run {
                // The second argument tells the service whether this is a rejoin, so the same JSON
                // goes to both paths.
                joinRoom(joinRoomDetails, isRoomJoined)
            }

        } catch (jsonExeption: JSONException) {
            jsonExeption.printStackTrace()
            mRoomService = null
            mRoomJoined = false
        }


    }

    override fun leave(): Boolean {
        // The preview is stopped before the room check, so leave stops it even when there is no
        // room and the call returns false.
        if (mPreviewIsInProgress) {
            mPreview?.stopPreview()
        }
        mPreviewIsInProgress = false
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            leave()
        }
        // Dropping the reference after leave makes the next join build a new RoomService rather
        // than rejoin.
        mRoomService = null
        return true
    }

    override fun removeVirtualBackground(): Boolean {
        if (mRoomService == null) {
            return false
        }

        return true
    }

    override fun setAudioSettings(): Boolean {
        if (mRoomService == null) {
            return false
        }

        return true
    }

    /**
     * This method will enable or disable the local mic through the room service.
     *
     * @param context context of application
     * @param audio enable/disable audio of peer
     */
    override fun setLocalAudioEnabled(context: Context, audio: Boolean): Boolean {
        if (mRoomService == null) {
            return false
        }
        // The context is passed to the service because it is needed to switch the microphone.
        if (audio) {
            mRoomService?.run {
                enableMic(context)
            }
        } else {
            mRoomService?.run {
                disableMic(context)
            }
        }

        return true
    }

    override fun setLocalScreenShareEnabled(
        context: Context,
        audio: Boolean,
        intent: Intent?, resultCode: Int, shareMode: Int
    ): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            screenShare(context, audio, intent, resultCode, shareMode)
        }

        return true
    }

    /**
     * This method will enable or disable the local camera through the room service.
     * While a preview is running, disabling video stops the preview.
     *
     * @param context context of application
     * @param video enable/disable video of peer
     */
    override fun setLocalVideoEnabled(context: Context, video: Boolean): Boolean {
        // While this flag is set, enabling video is accepted but does nothing, and the room
        // service is never asked. Disabling only stops the preview and clears the flag, so the
        // next call goes to the room service.
        if (mPreviewIsInProgress) {
            Logger.d(TAG, "mPreviewIsInProgress " + mPreviewIsInProgress + " ," + "setVideo " + video)
            if(!video) {
                mPreviewIsInProgress = false
                mPreview?.stopPreview()
            }
            return true
        }

        if (mRoomService == null) {
            return false
        }
        if (video) {
            mRoomService?.run {
                enableCam(context)
            }
        } else {
            mRoomService?.run {
                disableCam(context)
            }
        }

        return true
    }
    /**
     * This method will set device as playback device for subscribing audio from peers in room
     *
     * @param device device
     */
    override fun setPlaybackDevice(device: JMMediaDevice): Boolean {

        // Unlike most setters, this returns true even when there is no room service and nothing
        // was set.
        Logger.d(TAG, "Set device " + device.type)
        mRoomService?.run {
            setDevice(device)
        }
        return true
    }

    override fun setVideoSettings(): Boolean {
        return if (mRoomService == null) {
            false
        } else true
    }

    override fun setVirtualBackground(): Boolean {
        if (mRoomService == null) {
            return false
        }
        return true
    }

    /**
     * Initialise local video and attach it to the given view. Without a room service,
     * a local preview is started when no peer id or "0" is given.
     *
     * @param surfaceView surfaceView used to render video
     * @param peerId identifier of local peer
     */
    override fun setupLocalVideo(surfaceView: SurfaceView, peerId: String?): Boolean {
        // With a room service, the peer id is passed on unchecked. Without one, only a null id or
        // exactly "0" (case-sensitive) starts a local preview; any other id returns false.
        mRoomService?.run {
            setupLocalVideo(surfaceView, peerId)
        } ?: run {
            if ((peerId == null || peerId.equals("0", false)))
                startPreview(surfaceView)
            else
                return false
        }
        return true
    }
    /**
     * Initialise remote video and set the surface view on the room service.
     *
     * @param surfaceView surfaceView used to render video
     * @param remoteId identifier of remote peer
     */
    override fun setupRemoteVideo(surfaceView: SurfaceView, remoteId: String): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            setupSurfaceView(surfaceView, remoteId)
        }
        return true
    }
    /**
     * Initialise share video and set the share surface view on the room service.
     *
     * @param surfaceView surfaceView used to render video
     * @param remoteId identifier of remote peer
     */
    override fun setupShareVideo(surfaceView: SurfaceView, remoteId: String): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.SetupShareSurfaceView(surfaceView, remoteId)
        return true
    }
    /**
     * This method call subscribes or unsubscribes video stream of other peers.
     *
     * @param uid identifier of the stream
     * @param enable enable/disable video stream
     */
    override fun subscribeVideoStream(uid: String, enable: Boolean) {
        // Without a room service, this is silently ignored and gives no result.
        mRoomService?.subscribeVideoStream(uid, enable)
    }

    /**
     * This method call subscribe or unsubscribe audio stream of peers in room.
     *
     * @param userId peer identifier
     * @param mediaType indicate stream type of peer audio
     *
     */
    override fun subscribeAudio(userId: String, mediaType: String): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            subscribeAudio(userId, mediaType)
        }
        return true
    }

    /**
     * This method call subscribe or unsubscribe video stream of peer in room.
     *
     * @param userId peer identifier
     * @param mediaType indicate stream type of peer video
     *
     */
    override fun subscribeVideo(userId: String, mediaType: String): Boolean {
        if (mRoomService == null) {
            return false
        }
        mRoomService?.run {
            subscribeVideo(userId, mediaType)
        }
        return true
    }

    override fun updateLocalPeerTrack(): Boolean {
        if (mRoomService == null) {
            return false
        }

        return true
    }

    override fun startPublish(): Boolean {
        return true
    }

    private fun startPreview(surfaceView: SurfaceView): Boolean {
        if (mPreviewIsInProgress) {
            mPreview?.stopPreview()
        }
        mPreview = Preview(context)
        // The cast throws ClassCastException unless the view is a SurfaceViewRenderer, such as one
        // from createRendererView or createP2PView.
        mPreview?.initLocalSurfaceView(surfaceView as SurfaceViewRenderer)
        mPreview?.startLocalStreaming()
        // Setting the flag lets join, leave and setLocalVideoEnabled(false) stop this preview
        // later. It also makes setLocalVideoEnabled skip the room service.
        mPreviewIsInProgress = true
        return true
    }

}
