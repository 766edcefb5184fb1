/*
 * Connects the app's event handler to the conference stack. joinRoom without pub-sub first sets up
 * logging, the media client, the audio device manager, the screen receiver and network monitoring,
 * then passes the conference JSON to JoinRoom. When onJoinChannel fires, it takes the RoomCore
 * from JoinRoom and marks the room joined. Until then, calls that go through mRoomCore do nothing.
 * Apart from onJoinChannel, each overridden RoomCallback event goes to the handler unchanged. The
 * shared flags mUserCamEnabled, mShareFlag and mAudioOnlyModeEnabled decide whether a background
 * change toggles the camera and whether a video subscription is refused.
 */
package com.galsavik.jmmediasdk.core.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.SurfaceView
import com.galsavik.jmcore.Logger
import com.galsavik.jmcore.MediaStackClient
import com.galsavik.jmmediasdk.ActiveParticipant
import com.galsavik.jmmediasdk.IJMMediaEngineEventHandler
import com.galsavik.jmmediasdk.JMCONNECTIONSTATE
import com.galsavik.jmmediasdk.JMMediaDevice
import com.galsavik.jmmediasdk.JMMediaOptions
import com.galsavik.jmmediasdk.NetworkStatistics
import com.galsavik.jmmediasdk.UserInfo
import com.galsavik.jmmediasdk.core.audio.AudioDeviceManager
import com.galsavik.jmmediasdk.core.network.NetworkManager
import com.galsavik.jmmediasdk.core.p2p.P2PWebrtcClient
import com.galsavik.jmmediasdk.core.p2p.P2Plistener
import com.galsavik.jmmediasdk.core.room.JoinRoom
import com.galsavik.jmmediasdk.core.room.RoomCore
import com.galsavik.jmmediasdk.core.video.JMScreenBroadCastRecvr
import com.galsavik.jmmediasdk.core.video.ScreenActionListener
import com.galsavik.jmmediasdk.utils.JMMediaConstants
import java.util.HashMap
import org.json.JSONObject
import org.webrtc.SurfaceViewRenderer

/**
 * Implements RoomCore.RoomCallback and registers itself through RoomCore.setConfig in joinRoom, so
 * room events arrive at the overrides below.
 */
class RoomService(
    var context: Context,
    var handler: IJMMediaEngineEventHandler,
    mediaOptions: JMMediaOptions
) : RoomCore.RoomCallback {
    /**
     * Passed to RoomCore.setConfig on each non-pub-sub join.
     */
    var mJMMediaOptions: JMMediaOptions = mediaOptions
    private var mJoinRoom: JoinRoom? = null
    private var mRoomCore: RoomCore? = null
    /**
     * Set only in onJoinChannel and cleared in leave, where it decides whether RoomCore.leave
     * runs.
     */
    private var mIsRoomJoined: Boolean = false
    /**
     * Created only in setupRoom; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mJMScrBrRecvr: JMScreenBroadCastRecvr
    /**
     * Marks that setupRoom ran, so leave knows the receiver, network manager and audio manager
     * exist.
     */
    private var mReceiversRegistered = false
    /**
     * True while a screen share is active; it stops a second start and stops background/foreground
     * camera toggling.
     */
    private var mShareFlag = false
    /**
     * The user's own camera choice, changed only by enableCam and disableCam, so the camera comes
     * back on in the foreground only if it was on before.
     */
    private var mUserCamEnabled = false
    /**
     * Comes from onJoinChannel, or is built as "uid_" plus the member name on the P2P path;
     * setupLocalVideo falls back to it.
     */
    private var mUserId: String? = null // userid == uid
    private var mName: String? = null
    private var jmMediaHandler: IJMMediaEngineEventHandler = handler
    /**
     * Read by subscribeVideo to refuse video while audio-only mode is on.
     */
    private var mAudioOnlyModeEnabled = false
    /**
     * Must be assigned before joinP2P, which hands it to initializeWebrtcClient.
     */
    lateinit var mP2PListener: P2Plistener
    /**
     * Stays null unless joinP2P ran with a context, so each P2P call below is skipped otherwise.
     */
    private var mP2PWebrtcClient: P2PWebrtcClient? = null


    private var mContext: Context = context
    lateinit var mScreenActionListner: ScreenActionListener
    private var mNetworkManager: NetworkManager? = null


    /**
     * MediaStackClient is initialised before any audio, screen or network component is built.
     * mReceiversRegistered is set before the SDK check, so leave also calls unRegister on devices
     * below API 24.
     */
    private fun setupRoom() {
        Logger.setLogLevel(Logger.LogLevel.LOG_NONE)
        Logger.setDefaultHandler()
        MediaStackClient.initialize(mContext)
        Logger.d(TAG, "In setupRoom()")
        audioDeviceManager =
            AudioDeviceManager(mContext)
        mJMScrBrRecvr = JMScreenBroadCastRecvr()
        // Sends screen visibility events from the broadcast receiver into onBackgroundDetected.
        mScreenActionListner = object : ScreenActionListener {
            override fun onUserAction(detect: Boolean?) {
                onBackgroundDetected(detect)
            }
        }
        audioDeviceManager.setRoomService(this)
        mJMScrBrRecvr.setConfig(mContext, mScreenActionListner)
        mNetworkManager = NetworkManager(mContext)
        mReceiversRegistered = true

        // Network callbacks are registered only on API 24 or later, and the type returned here is
        // not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mNetworkManager?.register()
            mNetworkManager?.getNetworkType()
        }

    }

    fun SetupShareSurfaceView(renderView: SurfaceView?, uId: String) {
        Logger.d(TAG, "SetupShareSurfaceView().. uId $uId")
        mRoomCore?.setupShareSurfaceView(renderView, uId)
    }

    fun broadcastMessage(message: JSONObject, senderId: String) {
        mRoomCore?.broadcastMessage(message, senderId)
    }

    fun broadcastMessageToPeer(message: JSONObject, senderId: String, receiverId: String) {
        mRoomCore?.broadcastMessageToPeer(message, senderId, receiverId)
    }

    /**
     * Switches the camera on the P2P client and the room, whichever exist.
     */
    fun changeCam() {
        mP2PWebrtcClient?.switchCamera()
        mRoomCore?.changeCam()
    }

    /**
     * The P2P toggle runs even without a room; mUserCamEnabled changes only once RoomCore exists.
     */
    fun disableCam(context: Context?) {
        mP2PWebrtcClient?.toggleVideo(true)
        mRoomCore ?: return
        mUserCamEnabled = false
        mRoomCore?.disableCam(context)
    }

    /**
     * Microphone state is not tracked here, so background handling never touches audio.
     */
    fun disableMic(context: Context?) {
        mP2PWebrtcClient?.toggleAudio(false)
        mRoomCore?.disableMic(context)
    }

    fun disableRemoteAudio(disable: Boolean) {
        mRoomCore?.disableRemoteAudio(disable)
    }

    /**
     * Turning the mode off needs a user list; with enable false and a null list, the flag stays
     * true and subscribeVideo keeps refusing video.
     */
    fun enableAudioOnlyMode(enable: Boolean, userList: List<String>?) {
        if (enable) {
            mAudioOnlyModeEnabled = true
            mRoomCore?.enableAudioOnlyMode()
        } else if (userList != null) {
            mAudioOnlyModeEnabled = false
            mRoomCore?.disableAudioOnlyMode(userList)
        } else {
            Logger.e(TAG, "UserList null ......")
        }
    }

    fun enableCam(context: Context?) {
        mP2PWebrtcClient?.toggleVideo(false)
        mRoomCore ?: return
        mUserCamEnabled = true
        mRoomCore?.enableCam(context)
    }

    fun enableMic(context: Context?) {
        mP2PWebrtcClient?.toggleAudio(true)
        mRoomCore?.enableMic(context)
    }

    /**
     * Throws if called before setupRoom, because audioDeviceManager is lateinit.
     */
    fun getDevices(): HashMap<String, JSONObject>? {
        return audioDeviceManager.getDevices()
    }

    fun initSurfaceView(renderView: SurfaceView) {
        mRoomCore?.initSurfaceView(renderView)
    }

    val isRoomJoined: Boolean
        get() = mIsRoomJoined

    /**
     * Precondition: userDetailsJson is non-null and has "memberName", or getString or the !!
     * fails. With a null context no client is made, yet joinP2PChannel still reports success.
     */
    fun joinP2P(mContext: Context?, userDetailsJson: JSONObject?) {
        mName = userDetailsJson?.getString("memberName")
        mP2PWebrtcClient = mContext?.let { context -> P2PWebrtcClient(context, mName!!) }
        mP2PWebrtcClient?.socketInitialise()
        mP2PWebrtcClient?.initializeWebrtcClient(mName!!, mP2PListener)
        mP2PWebrtcClient?.requestUserList()

        joinP2PChannel()
    }

    /**
     * Builds the id from the member name; for name "demo" the handler gets "uid_demo".
     */
    fun joinP2PChannel() {
        Logger.d(TAG, "Registered P2P user with id $mName")
        mUserId = "uid_" + mName
        jmMediaHandler.onJoinSuccess(mUserId!!)
    }

    /**
     * Only the non-pub-sub path runs setup and creates JoinRoom. A pub-sub call reuses the
     * JoinRoom from an earlier call, and if there is none the join is skipped silently.
     */
    fun joinRoom(conferenceJsonBody: JSONObject?, isPubSubEnabled: Boolean) {
        if (!isPubSubEnabled) {
            setupRoom()
            mJoinRoom = JoinRoom()
            RoomCore.setConfig(this, mJMMediaOptions)
        }
        mJoinRoom?.join(
            conferenceJsonBody,
            mContext,
            isPubSubEnabled
        )
    }


    /**
     * Each flag is cleared before its teardown, so a second leave does nothing; the two blocks are
     * independent, so setup that never reached a join is still undone.
     */
    fun leave() {
        // mReceiversRegistered becomes true only in setupRoom, so the lateinit receiver is
        // initialised here.
        if (mReceiversRegistered) {
            mReceiversRegistered = false
            mJMScrBrRecvr.unregisterReceiver()
            mNetworkManager?.unRegister()
            audioDeviceManager.stop()
        }
        if (mIsRoomJoined) {
            mIsRoomJoined = false
            mRoomCore?.leave()

        }
    }

    /**
     * Acts only when the user turned the camera on and nothing is being shared. A null detect
     * counts as foreground and enables the camera. mUserCamEnabled is left untouched.
     */
    fun onBackgroundDetected(detect: Boolean?) {
        if (mUserCamEnabled) {
            if (!mShareFlag) {
                if (detect == true) {
                    Logger.d(TAG, "background disable cam")
                    mRoomCore?.disableCam(mContext)
                } else {
                    Logger.d(TAG, "foreground enable cam")
                    mRoomCore?.enableCam(mContext)
                }
            }
        }
    }

    override fun onBroadcastMessage(msg: JSONObject) {
        jmMediaHandler.onBroadcastMessage(msg)
    }

    override fun onBroadcastMessageToPeer(msg: JSONObject) {
        jmMediaHandler.onBroadcastMessageToPeer(msg)
    }

    override fun onCamFailed(error: String) {
        jmMediaHandler.onCamFailed(error)
    }

    override fun onConnectionStateChanged(state: JMCONNECTIONSTATE) {
        jmMediaHandler.onConnectionStateChanged(state)
    }

    /**
     * A null device map is dropped rather than passed on.
     */
    fun onDeviceChanged(devices: HashMap<String, JSONObject>?) {
        if (devices != null) {
            jmMediaHandler.onDeviceChanged(devices)
        }
    }

    override fun onError(errorMsg: String) {
        jmMediaHandler.onError(errorMsg)
    }

    /**
     * RoomCore is fetched before the network type is applied to it. mNetworkManager!! requires
     * that setupRoom ran, which happens only on a non-pub-sub join.
     */
    override fun onJoinChannel(uuid: String) {
        Logger.d(TAG, "Registered user with id $uuid")
        mUserId = uuid
        mRoomCore = mJoinRoom?.getRoomCore()
        mRoomCore?.setNetworkType(mNetworkManager!!.getNetworkType())
        mNetworkManager?.setRoomService(this)
        mIsRoomJoined = true
        jmMediaHandler.onJoinSuccess(uuid)
        Logger.d(TAG, "JMMedia 2.0.2 Join Successful")
    }

    override fun onMicFailed(error: String) {
        jmMediaHandler.onMicFailed(error)
    }

    override fun onNetworkQuality(stats: NetworkStatistics) {
        jmMediaHandler.onNetworkQuality(stats)
    }

    /**
     * Stores the new type first so configureLayers works with it; before the join nothing happens.
     */
    fun onNetworkTypeChanged(type: JMMediaConstants.NetworkType) {
        mRoomCore?.setNetworkType(type)
        mRoomCore?.configureLayers()
    }

    override fun onTopSpeakers(listActiveParticipant: MutableList<ActiveParticipant>) {
        jmMediaHandler.onTopSpeakers(listActiveParticipant)
    }

    override fun onUserJoined(userInfo: UserInfo) {
        jmMediaHandler.onUserJoined(userInfo)
    }

    override fun onUserLeft(userId: String, reason: String) {
        jmMediaHandler.onUserLeft(userId, reason)
    }

    override fun onUserPublished(userId: String, mediaType: String) {
        jmMediaHandler.onUserPublished(userId, mediaType)
    }

    override fun onUserUnPublished(userId: String, mediaType: String) {
        jmMediaHandler.onUserUnPublished(userId, mediaType)
    }

    override fun onVideoUnavailable(userId: String) {
        jmMediaHandler.onVideoUnavailable(userId)
    }

    /**
     * Starting while already sharing is refused with a warning. A stop always passes through. The
     * flag is set before the RoomCore call, so it changes even when no room exists.
     */
    fun screenShare(
        context: Context?,
        shareFlag: Boolean,
        data: Intent?,
        foreground: Int,
        background: Int
    ) {
        if (mShareFlag && shareFlag) {
            Logger.w(TAG, "Screen share already in progress")
            return
        }
        mShareFlag = shareFlag
        if (shareFlag) mRoomCore?.startScreenShare(
            context,
            data,
            foreground,
            background
        ) else mRoomCore?.stopScreenShare()
    }

    /**
     * Always returns 0, whatever the device manager does.
     */
    fun setDevice(device: JMMediaDevice): Int {
        audioDeviceManager.setDevice(device)
        return 0
    }

    /**
     * A null uId means the local user's own id from mUserId.
     */
    fun setupLocalVideo(renderView: SurfaceView?, uId: String?) {
        Logger.d(TAG, "SetupLocalVideo.. ")
        if (uId == null) {
            mRoomCore?.setupSurfaceView(renderView, mUserId)
        } else {
            mRoomCore?.setupSurfaceView(renderView, uId)
        }
    }

    /**
     * With a P2P client, renderView must be a SurfaceViewRenderer or the cast throws; without a
     * client, the cast is never evaluated.
     */
    fun setupSurfaceView(renderView: SurfaceView?, uId: String?) {
        mP2PWebrtcClient?.initRemoteSurfaceView(renderView as SurfaceViewRenderer)
        Logger.d(TAG, "SetupSurfaceView()")
        mRoomCore?.setupSurfaceView(renderView, uId)
    }

    fun startP2PCall() {
        mP2PWebrtcClient?.createOffer("p2p")
    }

    /**
     * Audio subscriptions are not checked against audio-only mode.
     */
    fun subscribeAudio(userId: String?, key: String?) {
        mRoomCore?.subscribeMedia(userId, key)
    }

    /**
     * Only a key equal to the VIDEO label is blocked; any other key is forwarded.
     */
    fun subscribeVideo(userId: String?, key: String?) {
        if (key == JMMediaConstants.MediaType.VIDEO.label && mAudioOnlyModeEnabled) {
            Logger.e(TAG, "mAudioOnlyModeEnabled ...... can't subscribe video ")
            return
        }
        mRoomCore?.subscribeMedia(userId, key)
    }

    /**
     * isHigh true asks RoomCore for the on-request video stream, and false releases it.
     */
    fun subscribeVideoStream(userId: String?, isHigh: Boolean) {
        if (isHigh) {
            mRoomCore?.subscribeVideoOnRequest(userId)
        } else {
            mRoomCore?.unSubscribeVideoOnRequest(userId)
        }
    }

    /**
     * Declared last but assigned in setupRoom; getDevices, setDevice and leave rely on that having
     * run.
     */
    private lateinit var audioDeviceManager: AudioDeviceManager

    companion object {
        private const val TAG: String = "JMMedia_RoomService"
    }
}
