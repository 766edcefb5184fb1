/*
 * Runs one client's side of a media room over a signalling socket: roomInit loads a Device from
 * the server's room data and sends a join, and onJoinInRoom then builds the RoomStore, creates the
 * send and receive transports and starts periodic stats polling. Local camera, microphone and
 * screen share are produced through the send transport, while remote media is consumed through the
 * receive transport after a consume request whose reply comes back in onConsume. Server events
 * arrive through the SocketRoomCallback overrides, mainly onSocketResponse, which routes each
 * channel to a handler that updates RoomStore and notifies the RoomCallback held in the companion
 * object. Media work is posted to one HandlerThread so it runs in order, surface setup is launched
 * on the main thread, and polling runs in an IO coroutine scope. The expected order is setConfig,
 * construction, roomInit, the join reply, then media calls, and last leave, which tears everything
 * down and stops the worker thread.
 */
package com.galsavik.jmmediasdk.core.room

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceView
import androidx.annotation.WorkerThread
import com.galsavik.jmcore.Consumer
import com.galsavik.jmcore.Device
import com.galsavik.jmcore.Logger
import com.galsavik.jmcore.MediaStackException
import com.galsavik.jmcore.PeerConnection
import com.galsavik.jmcore.Producer
import com.galsavik.jmcore.RecvTransport
import com.galsavik.jmcore.SendTransport
import com.galsavik.jmcore.Transport
import com.galsavik.jmmediasdk.ActiveParticipant
import com.galsavik.jmmediasdk.JMCONNECTIONSTATE
import com.galsavik.jmmediasdk.JMMediaOptions
import com.galsavik.jmmediasdk.NetworkStatistics
import com.galsavik.jmmediasdk.UserInfo
import com.galsavik.jmmediasdk.UserType
import com.galsavik.jmmediasdk.core.network.SocketConnection
import com.galsavik.jmmediasdk.core.room.RoomStore.MediaLayerRange
import com.galsavik.jmmediasdk.core.service.RoomService
import com.galsavik.jmmediasdk.core.stats.NetworkStats
import com.galsavik.jmmediasdk.core.stats.TransportStats
import com.galsavik.jmmediasdk.core.user.RemoteUser
import com.galsavik.jmmediasdk.internal.PeerConnectionUtils
import com.galsavik.jmmediasdk.utils.JMMediaConstants
import com.galsavik.jmmediasdk.utils.JMMediaConstants.MediaType
import com.galsavik.jmmediasdk.utils.launchPeriodicAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.MediaStreamTrack
import org.webrtc.RTCUtils
import org.webrtc.RtpParameters
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack
import unnamed.DeviceStatsManager

/**
 * The init block reads the lateinit socket field right after the null check, so a null socket
 * argument leaves the field unset and construction fails on that read. The instance registers
 * itself as the socket's room callback, so every socket reply for this room comes back through the
 * overrides below.
 */
class RoomCore(mSocketConnection: SocketConnection?, mContext: Context?) :
    SocketConnection.SocketRoomCallback {

    /**
     * Chooses which transport restartIce asks the server to restart: SEND is sent as transportType
     * "send" and RECEIVE as "receive".
     */
    enum class MediaTransport {
        SEND, RECEIVE
    }

    /**
     * Set once enableCamImpl has passed all its checks, and it blocks a second enable while the
     * camera producer is being built. It is cleared on a produce failure and by disableCamImpl.
     */
    private var mIsCamInProgress = false
    /**
     * Assigned once in init from the constructor argument and used for every signalling request
     * this class sends.
     */
    private lateinit var mSocketConnection: SocketConnection
    private var mContext: Context? = null

    /**
     * Created only in onJoinInRoom, so it is null before the join reply; paths that use it with !!
     * assume the join has completed.
     */
    private var mJMRoom: RoomStore? = null
    /**
     * Runs on the dedicated worker thread started in init; public calls post their media work here
     * so that producer and transport operations run one at a time and in posting order.
     */
    private val mJMMediaWorkHandler: Handler
    private val mJMMediaMainHandler: Handler
    /**
     * IO dispatcher with a SupervisorJob, so a failing child coroutine does not cancel the scope;
     * startPooling launches the periodic stats job in it.
     */
    internal val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Built fresh in roomInit and loaded with the server's RTP capabilities; both transports are
     * created from it, and disposeTransportDevice disposes it and sets it to null.
     */
    private var mJMMediaDevice: Device? = null
    private var mJMMediaReceiveTransport: RecvTransport? = null

    private var mJMMediaSendTransport: SendTransport? = null

    private var mPeerConnectionUtils: PeerConnectionUtils? = null
    /**
     * Each producer field is set when its track is produced and set back to null either by the
     * transport-close listener passed to produce or by the matching disable path.
     */
    private var mCamProducer: Producer? = null
    private var mMicProducer: Producer? = null
    private var mShareProducer: Producer? = null
    /**
     * Holds the shared peer connection factory and the RTC configuration built in roomInit; it is
     * passed to device load and to both transport creations, and leave clears its factory.
     */
    private var mOptions: PeerConnection.Options? = null

    /**
     * Parsed in roomInit; the ICE server list is read from the receiveTransport object and used
     * for the single RTC configuration that both transports share.
     */
    private var mIceServers: JSONArray? = null
    private var mSendIceParameters: JSONObject? = null
    private var mReceiveIceParameters: JSONObject? = null

    // True if RoomCore is closed.
    @Volatile
    private var mClosed = false
    /**
     * True only between the join reply and leave; enableCamImpl returns without doing anything
     * while it is false.
     */
    private var mRoomJoined = false
    /**
     * Raw transport descriptions and the SCTP parameters saved by roomInit; createSendTransport
     * and createReceiveTransport read them, so roomInit must have succeeded first.
     */
    private var mSendTransportData: JSONObject? = null
    private var mReceiveTransportData: JSONObject? = null
    private var mSCTPParams: JSONObject? = null
    /**
     * The peer id the server returned in roomInit; it becomes the RoomStore's local user key and
     * the peerId field of join, endCall, restartIce and stats requests.
     */
    private var mLocalPeerId: String? = null
    /**
     * Contexts saved by enableMic and enableCam before they post to the worker; the Impl methods
     * read them later on the worker thread, and enableCamImpl falls back to the constructor
     * context when mVideoContext is null.
     */
    private var mAudioContext: Context? = null
    private var mVideoContext: Context? = null
    private var mShareContext: Context? = null
    /**
     * Screen share inputs saved by startScreenShare so that enableShare, which runs later on the
     * worker thread, can read them.
     */
    private var mShareIntent: Intent? = null
    private var mShareWidth: Int = 0
    private var mShareHeight: Int = 0

    private var mNetWorkStats: NetworkStats? = null

    private var mTransportStats: TransportStats? = null

    /**
     * Handle of the periodic stats job; startPooling cancels and replaces it, and stopPooling
     * cancels it.
     */
    private var statusSendingJob: Deferred<Unit>? = null

    private var mIsCamEnable = false
    /**
     * One-shot flag read by onProduce: enableShare sets it just before producing so the next
     * produce request carries share true, and onProduce clears it after every request.
     */
    private var mIsCurrentProducerShare = false
    private var mRoomVideoDisabled = false
    /**
     * When true, new audio consumers are left paused with their tracks disabled, and enabling the
     * mic reapplies the setting to existing remote consumers; disableRemoteAudio sets it.
     */
    private var mRoomAudioDisabled = false
    /**
     * Rebuilt by configureOTTRtpEncodings or configurePRORtpEncodings before every camera produce;
     * configureLayers also uses its size as the WiFi spatial layer cap.
     */
    private var mEncodings: MutableList<RtpParameters.Encoding> = ArrayList()
    /**
     * Set by setNetworkType and read only by configureLayers, so a change takes effect at the next
     * camera enable or socket reconnect.
     */
    private var mNetworkType: JMMediaConstants.NetworkType = JMMediaConstants.NetworkType.NONE;
    /**
     * User ids whose video the app asked to see; addToSubscribers does not check for an id already
     * in the list, and removeSubscriber removes one occurrence, so an id added twice needs two
     * removals.
     */
    private val mActiveVideoSubcribers: MutableList<String> = ArrayList()

    /**
     * Last state written by updateConnectionState; it changes only on socket state changes and
     * after ICE restarts.
     */
    var connectionState: JMCONNECTIONSTATE = JMCONNECTIONSTATE.DISCONNECTED


    /**
     * Listener the host app implements; the only instance this class calls is the companion's
     * mRoomService set by setConfig.
     */
    interface RoomCallback {
        fun onJoinChannel(peerId: String)
        fun onUserJoined(publisherCallback: UserInfo)
        fun onUserPublished(peerId: String, mediaType: String)
        fun onUserUnPublished(peerId: String, mediaType: String)
        fun onError(errorMsg: String)
        fun onNetworkQuality(networkStatistics: NetworkStatistics)
        fun onTopSpeakers(activeSpeakersList: MutableList<ActiveParticipant>)
        fun onConnectionStateChanged(connectionState: JMCONNECTIONSTATE)
        fun onBroadcastMessage(msgData: JSONObject)
        fun onBroadcastMessageToPeer(msgData: JSONObject)
        fun onUserLeft(peerId: String, reason: String)
        fun onVideoUnavailable(peerId: String)
        fun onCamFailed(reason: String)
        fun onMicFailed(errorMsg: String)
    }


    /**
     * Fields here are shared by every RoomCore instance, so setConfig configures all of them at
     * once.
     */
    companion object {
        val TAG = "RoomCore"
        private lateinit var mUserType: UserType
        private lateinit var mLocalPreferedLayer: RoomStore.MediaLayerRange
        private lateinit var mRemotePreferedLayer: RoomStore.MediaLayerRange

        private var mRoomService: RoomCallback? = null
        /**
         * Must run before any code reads mUserType or the two layer fields, because they are
         * lateinit and throw until assigned. OTT users start with MEDIUM as both local and remote
         * preferred layer and every other user type starts with HIGH; for example, a PRO user
         * ending a share restores the camera to HIGH's ordinal in updateProducerSpatialLayer.
         */
        fun setConfig(service: RoomService?, options: JMMediaOptions) {
            mRoomService = service
            mUserType = options.user
            if (mUserType == UserType.OTT) {
                mRemotePreferedLayer = RoomStore.MediaLayerRange.MEDIUM
                mLocalPreferedLayer = RoomStore.MediaLayerRange.MEDIUM
            } else {
                mRemotePreferedLayer = RoomStore.MediaLayerRange.HIGH
                mLocalPreferedLayer = RoomStore.MediaLayerRange.HIGH
            }
        }
    }

    init {
        if (mSocketConnection != null) {
            this.mSocketConnection = mSocketConnection
        }
        // Registers this object before the worker exists, so socket callbacks can arrive while
        // PeerConnectionUtils is still being created.
        this.mSocketConnection.socketRoomResponseHandler(this)
        if (mContext != null) {
            this.mContext = mContext
        }
        // init WorkHandler.
        val jmWorker = HandlerThread("jioworker")
        jmWorker.start()
        mJMMediaWorkHandler = Handler(jmWorker.looper)
        mJMMediaMainHandler = Handler(Looper.getMainLooper())
        // PeerConnectionUtils is created asynchronously on the worker, so code on other threads
        // sees it null until this post has run; roomInit reads its factory with a safe call.
        mJMMediaWorkHandler.post {
            mPeerConnectionUtils = PeerConnectionUtils()
        }
        mClosed = false
        mNetWorkStats = NetworkStats()
        mTransportStats = TransportStats()
    }

    /**
     * Callbacks from the media library for the send transport: it asks for a DTLS connect once,
     * and for every new producer it asks for a produce request to be sent to the server.
     */
    private val sendTransportListener: SendTransport.Listener = object : SendTransport.Listener {
        // Forwards the transport id and the library's DTLS parameters to the server; a DTLS string
        // that is not valid JSON is only printed and no connect is sent.
        override fun onConnect(transport: Transport?, dtlsParameters: String?) {
            Logger.d(TAG, "In Send onConnect")
            if (mClosed) {
                return
            }
            val connectData = JSONObject()
            try {
                connectData.put("transportId", transport?.id)
                connectData.put("dtlsParameters", JSONObject(dtlsParameters))
                this@RoomCore.mSocketConnection.connect(connectData)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The check reads the transport's own connectionState rather than newState; a
        // "disconnected" state asks the server for a send-side ICE restart, which restartIce skips
        // once the room is closed.
        override fun onConnectionStateChange(transport: Transport?, newState: String?) {
            if (transport != null && transport.connectionState == "disconnected") {
                Logger.d(TAG, "SendTransport restartIce")
                restartIce(MediaTransport.SEND)
            }
        }

        // Builds the produce request from the transport id, kind, RTP parameters and appData plus
        // a share flag taken from mIsCurrentProducerShare. It returns an empty string both after
        // close and after sending; the producer ids this class later uses are stored by
        // onSocketProduce.
        override fun onProduce(
            transport: Transport?,
            kind: String?,
            rtpParameters: String?,
            appData: String?
        ): String? {
            if (mClosed) {
                return ""
            }
            Logger.d(TAG, "In Send onProduce $kind")
            val produceData = JSONObject()
            try {
                produceData.put("transportId", transport?.id)
                produceData.put("kind", kind)
                produceData.put("rtpParameters", JSONObject(rtpParameters))
                val appDataObj = JSONObject(appData)
                if (mIsCurrentProducerShare) {
                    appDataObj.put("share", true)
                    produceData.put("appData", appDataObj)
                } else {
                    appDataObj.put("share", false)
                    produceData.put("appData", appDataObj)
                }
                // Cleared after every produce so only the produce started by enableShare is
                // tagged. Example: enableShare sets the flag, the share produce sends share true
                // and clears it, and a later camera produce sends share false.
                mIsCurrentProducerShare = false
                this@RoomCore.mSocketConnection.produce(produceData)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return ""
        }

        // Data producers are not used, so this returns null without sending anything.
        override fun onProduceData(
            transport: Transport?,
            sctpStreamParameters: String?,
            label: String?,
            protocol: String?,
            appData: String?
        ): String? {
            return null
        }
    }

    /**
     * Same connect and restart flow as the send listener, for the receive transport.
     */
    private val recvTransportListener: RecvTransport.Listener = object : RecvTransport.Listener {
        override fun onConnect(transport: Transport?, dtlsParameters: String?) {
            Logger.d(TAG, "In Recv onConnect")
            if (mClosed) {
                return
            }
            val connectData = JSONObject()
            try {
                connectData.put("transportId", transport?.id)
                connectData.put("dtlsParameters", JSONObject(dtlsParameters))
                this@RoomCore.mSocketConnection.connect(connectData)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // A "disconnected" receive transport asks the server for a receive-side ICE restart
        // through restartIce.
        override fun onConnectionStateChange(transport: Transport?, newState: String?) {
            if (transport != null && transport.connectionState == "disconnected") {
                Logger.d(TAG, "ReceiveTransport Reconnect:")
                restartIce(MediaTransport.RECEIVE)
            }
        }
    }

    /**
     * Switches the capture camera on the worker thread; both switch callbacks are empty, so
     * neither success nor failure is reported to the app.
     */
    fun changeCam() {
        Logger.d(TAG, "changeCam()")
        mJMMediaWorkHandler.post {
            mPeerConnectionUtils!!.switchCam(object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                }

                override fun onCameraSwitchError(errorDescription: String?) {
                }
            })
        }

    }

    /**
     * Tears down the session: marks it closed, stops polling and share, then on the worker ends
     * producers and the call on the server, closes producers, transports and device, disposes
     * capture and quits the worker looper.
     */
    @WorkerThread
    fun leave() {
        Logger.d(TAG, "Leave() .....")
        // The device stats job is cancelled before the closed check, so it is cancelled even when
        // leave is called a second time.
        val organiserHandler = DeviceStatsManager.sendingJob
        organiserHandler?.cancel()
        DeviceStatsManager.sendingJob = null
        // A second call returns here, so the worker teardown is posted only once.
        if (mClosed) {
            return
        }
        // Set mClosed true
        mClosed = true
        mRoomJoined = false
        stopPooling()
        // stopScreenShare posts disableShare before the teardown block below is posted, and the
        // handler runs posts in order, so the share is removed before transports are closed.
        if (mJMRoom != null && mJMRoom?.isLocalShare() == true) {
            stopScreenShare()
        }
        mJMMediaWorkHandler.post {
            try {
                // Sends endProducer for each producer id RoomStore lists, then endCall with the
                // local peer id; a JSONException stops this part but the local cleanup below still
                // runs.
                if (mJMRoom != null && mJMRoom?.getProducersList() != null) {
                    for (producerId in mJMRoom?.getProducersList()!!) {
                        val producerInfo = JSONObject()
                        producerInfo.put("producerId", producerId)
                        mSocketConnection.endProducer(producerInfo)
                    }
                }
                val peerInfo = JSONObject()
                peerInfo.put("peerId", mLocalPeerId)
                mSocketConnection.endCall(peerInfo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Producers are closed before their transports and the device are disposed, and the
            // factory reference is cleared from the options afterwards.
            mCamProducer?.close()
            mMicProducer?.close()
            mShareProducer?.close()
            disposeTransportDevice()
            mOptions?.setFactory(null)

            // Also sends endProducer for the local user's audio and video producer ids when they
            // are set.
            try {
                if (mJMRoom != null && mJMRoom?.getJMLocalUser() != null) {
                    val audioProducerId = mJMRoom?.getJMLocalUser()?.audioProducerId
                    if (audioProducerId != null) {
                        val producerInfo = JSONObject()
                        producerInfo.put("producerId", audioProducerId)
                        mSocketConnection.endProducer(producerInfo)
                    }

                    val videoProducerId = mJMRoom?.getJMLocalUser()?.videoProducerId
                    if (videoProducerId != null) {
                        val producerInfo = JSONObject()
                        producerInfo.put("producerId", videoProducerId)
                        mSocketConnection.endProducer(producerInfo)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            mJMRoom?.getJMLocalUser()?.dispose()
            mActiveVideoSubcribers.clear();
            // Camera, mic and share capture are disposed before the utilities object itself.
            mPeerConnectionUtils?.let {
                it.cameraDispose()
                it.micDispose()
                it.shareDispose()
                it.dispose()
            }
            // Quitting the looper is the last step, so this whole block runs and nothing posted
            // later to the worker executes.
            mJMMediaWorkHandler.looper.quit()
        }
    }

    /**
     * Drops the user from the active list first so a later resumedProducer event will not reattach
     * the sink, then pauses the video consumer locally and removes the sink; no pauseConsumer
     * request goes to the server.
     */
    @WorkerThread
    fun unSubscribeVideoOnRequest(userId: String?) {
        Logger.d(TAG, "unSubscribeVideoOnRequest " + userId)
        removeSubscriber(userId)
        pauseVideo(userId)
    }

    /**
     * Marks the user as an active subscriber and prepares the view, then either resumes an
     * existing video consumer and attaches its sink, or asks the server to consume the producer.
     * An unknown user is ignored; a known user with no video producer id yet stays in the active
     * list, so updateVideoSubscription consumes when the video is published.
     */
    @WorkerThread
    fun subscribeVideoOnRequest(userId: String?) {
        Logger.d(TAG, "subscribeVideo OnRequest for user " + userId)
        try {
            val consumeData = JSONObject()
            val remoteUser = mJMRoom?.getRemoteUser(userId)
            if (remoteUser != null) {
                addToSubscribers(userId)
                val producerId = remoteUser.videoProducerId
                producerId?.let {
                    Logger.d(TAG, "subscribeVideo OnRequest for producer ... " + producerId)
                    initialiseSubscriberView(remoteUser)
                    if (remoteUser.getVideoConsumer() != null) {
                        val videoConsumer: Consumer? = remoteUser.getVideoConsumer()
                        videoConsumer?.let {
                            // Only a paused consumer is resumed, which also sends resumeConsumer
                            // to the server; an active one only gets its sink attached again.
                            if (videoConsumer.isPaused)
                                resumeConsumer(videoConsumer)
                        }
                        remoteUser.addSink("video", false)
                    } else {
                        // The NOTCONSUMED to CONSUMING step guards against a second consume
                        // request while the first reply has not reached onConsume; a user already
                        // CONSUMING is left waiting.
                        if (remoteUser.videoConsumerStatus().name == RemoteUser.CONSUMESTATUS.NOTCONSUMED.name) {
                            remoteUser.setVideoConsumerStatus(RemoteUser.CONSUMESTATUS.CONSUMING)
                            consumeData.put("producerId", producerId)
                            mSocketConnection.consume(consumeData)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The per-user view flag makes sure the video surface is initialised only the first time the
     * user is subscribed or published.
     */
    private fun initialiseSubscriberView(remoteUser: RemoteUser?) {
        if (remoteUser != null) {
            if (remoteUser.isViewInitialsed() != true) {
                remoteUser.setViewInitialsed()
                initSurfaceView(remoteUser.getVideoSurfaceView())
            }
        }
    }

    /**
     * Saves the capture inputs in fields before posting, because enableShare reads them later on
     * the worker thread.
     */
    fun startScreenShare(mShareContext: Context?, mShareIntent: Intent?, mShareWidth: Int, mShareHeight: Int) {
        this.mShareContext = mShareContext
        this.mShareIntent = mShareIntent
        this.mShareWidth = mShareWidth
        this.mShareHeight = mShareHeight
        mJMMediaWorkHandler.post {
            enableShare()
        }
    }


    /**
     * Creates only the transports RoomStore says are needed, then starts polling; an exception
     * from either transport skips the rest, including the start of polling.
     */
    private fun createTransport() {
        try {
            if (mJMRoom != null && mJMRoom!!.isProduce())
                createSendTransport()
            if (mJMRoom != null && mJMRoom!!.isConsume())
                createReceiveTransport()
            startPooling()
        } catch (e: MediaStackException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * mClosed is reset after the join request, so listener callbacks and restartIce are handled
     * again for this instance.
     */
    private fun joinRoom(participantInfo: JSONObject?) {
        Logger.d(TAG, "Joining Room")
        mSocketConnection.joinRoom(participantInfo!!)
        mClosed = false
    }

    /**
     * Creates a new Device and Options, reads transports, peer id and ICE servers from the
     * server's room data, loads the device, sends the peer id to the socket, builds SCTP
     * parameters and sends the join. A missing key throws JSONException, which is logged, and no
     * join is sent.
     */
    fun roomInit(roomData: JSONObject) {
        // Fetch all necessary data from JSON data
        mJMMediaDevice = Device()
        mOptions = PeerConnection.Options()
        PeerConnectionUtils.setPreferCameraFace("front")
        mOptions?.setFactory(mPeerConnectionUtils?.sharedPeerConnectionFactory)
        try {
            val rtpCapabilities = roomData.getJSONObject("rtpCapabilities")
            mSendTransportData = roomData.getJSONObject("sendTransport")
            mReceiveTransportData = roomData.getJSONObject("receiveTransport")
            mLocalPeerId = roomData.getString("peerId")
            // The ICE servers, and below the transport policy, come from the receiveTransport
            // object and feed the one RTC configuration that both transports share.
            mIceServers = roomData.getJSONObject("receiveTransport").getJSONArray("iceServers")
            mSendIceParameters =
                roomData.getJSONObject("sendTransport").getJSONObject("iceParameters")
            mReceiveIceParameters =
                roomData.getJSONObject("receiveTransport").getJSONObject("iceParameters")
            val iceTransportPolicy =
                roomData.getJSONObject("receiveTransport").getString("iceTransportPolicy")
            val iceServers: MutableList<org.webrtc.PeerConnection.IceServer> = ArrayList()
            // Each entry needs urls, username and credential; a missing field in any entry throws
            // and aborts the whole init, including the join.
            for (i in 0 until mIceServers!!.length()) {
                val iceServerJSONObject = mIceServers!!.getJSONObject(i)
                val iceServer = org.webrtc.PeerConnection.IceServer(
                    iceServerJSONObject.getString("urls"),
                    iceServerJSONObject.getString("username"),
                    iceServerJSONObject.getString("credential")
                )
                iceServers.add(iceServer)
            }
            val rtcConfig = org.webrtc.PeerConnection.RTCConfiguration(iceServers)
            // Only the exact value "relay" forces relay-only candidates; any other policy keeps
            // the library default.
            if ("relay" == iceTransportPolicy) rtcConfig.iceTransportsType =
                org.webrtc.PeerConnection.IceTransportsType.RELAY
            mOptions?.setRTCConfig(rtcConfig)
            // Init device.
            mJMMediaDevice?.load(rtpCapabilities.toString(), mOptions)
            val producerPeerId: String? = mLocalPeerId
            mSocketConnection.setPeerId(producerPeerId!!)
            mJMMediaDevice?.rtpCapabilities
            // Create SCTP Parameters
            val sctpData = JSONObject()
            sctpData.put("port", 5000)
            sctpData.put("OS", 1024)
            sctpData.put("MIS", 2048)
            sctpData.put("maxMessageSize", 2000000)
            mSCTPParams = JSONObject()
            mSCTPParams!!.putOpt("sctpParameters", sctpData)
            // Join Room
            val participantInfo = JSONObject()
            val participantMetadata = JSONObject()
            participantMetadata.put("userType", "human")
            participantMetadata.put("userRole", "host")
            participantInfo.put("device", DeviceStatsManager.getDeviceInfo(mContext!!))
            participantInfo.put("rtpCapabilities", rtpCapabilities)
            participantInfo.put("sctpCapabilities", "")
            participantInfo.put("metaData", participantMetadata)
            joinRoom(participantInfo)
        } catch (e: MediaStackException) {
            e.printStackTrace()
        } catch (erre: JSONException) {
            Logger.d(TAG, erre.message)
        }
    }


    /**
     * For each peer already in the room at join time it creates the remote user, tells the app the
     * user joined, then registers the peer's producers through subscribeUser. A JSONException
     * stops the loop at that entry while earlier peers stay added; null data does nothing.
     */
    @WorkerThread
    private fun addUsersInRoom(data: JSONArray?) {
        Logger.d(TAG, "Adding users in meeting")
        try {
            var i = 0
            while (data != null && i < data.length()) {
                val producer = data.getJSONObject(i)
                mJMRoom?.createRemoteUser(producer)
                notifyNewPeer(producer.getString("peerId"))
                val producerPeerId = producer.getString("peerId")
                subscribeUser(producerPeerId, producer)
                i++
            }
        } catch (e: JSONException) {
            Logger.d(TAG, "Error in SubscribeUser() " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Clears then rebuilds the two OTT camera encodings, so repeated camera enables do not pile up
     * layers. layer2 differs from layer1 only in the third argument, 2.0 against 1.0, the max
     * bitrate slot, 400000 against maxBitrateKbps of 100000, and the ninth argument, 2.0 against
     * 4.0. Two entries also make configureLayers cap WiFi at 2.
     */
    private fun configureOTTRtpEncodings() {
        Logger.d(TAG, "in configureEncodings() " + mNetworkType)
        mEncodings.clear()
        val maxBitrateKbps = 100000
        val minBitrateKbps = 0
        val maxFramerate = 15
        val numTemporalLayers = 3
        val encoding1: RtpParameters.Encoding = RTCUtils.genRtpEncodingParameters(
            "layer1",
            true,
            1.0,
            1,
            maxBitrateKbps,
            minBitrateKbps,
            maxFramerate,
            numTemporalLayers,
            4.0,
            null,
            true
        )
        val encoding2: RtpParameters.Encoding = RTCUtils.genRtpEncodingParameters(
            "layer2",
            true,
            2.0,
            1,
            400000,
            minBitrateKbps,
            maxFramerate,
            numTemporalLayers,
            2.0,
            null,
            true
        )
        mEncodings.add(encoding1)
        mEncodings.add(encoding2)
    }

    /**
     * Same pattern with three encodings for non-OTT users: layer2 takes 200000 and layer3 takes
     * 700000 in the max bitrate slot, so configureLayers caps WiFi at 3.
     */
    private fun configurePRORtpEncodings() {
        Logger.d(TAG, "in configureEncodings() " + mNetworkType)
        mEncodings.clear()
        val maxBitrateKbps = 100000
        val minBitrateKbps = 0
        val maxFramerate = 15
        val numTemporalLayers = 3
        val encoding1: RtpParameters.Encoding = RTCUtils.genRtpEncodingParameters(
            "layer1",
            true,
            1.0,
            1,
            maxBitrateKbps,
            minBitrateKbps,
            maxFramerate,
            numTemporalLayers,
            4.0,
            null,
            true
        )
        val encoding2: RtpParameters.Encoding = RTCUtils.genRtpEncodingParameters(
            "layer2",
            true,
            2.0,
            1,
            200000,
            minBitrateKbps,
            maxFramerate,
            numTemporalLayers,
            2.0,
            null,
            true
        )
        val encoding3: RtpParameters.Encoding = RTCUtils.genRtpEncodingParameters(
            "layer3",
            true,
            4.0,
            1,
            700000,
            minBitrateKbps,
            maxFramerate,
            numTemporalLayers,
            1.0,
            null,
            true
        )
        mEncodings.add(encoding1)
        mEncodings.add(encoding2)
        mEncodings.add(encoding3)
    }


    /**
     * Reads the sendTransport object and SCTP parameters saved by roomInit; when the device is
     * null the safe call leaves the transport null.
     */
    @WorkerThread
    private fun createSendTransport() {
        Logger.d(TAG, "CreateSendTransport()");
        mJMMediaSendTransport = mJMMediaDevice?.createSendTransport(
            sendTransportListener,
            mSendTransportData!!.getString("id"),
            mSendTransportData!!.getJSONObject("iceParameters").toString(),
            mSendTransportData!!.getJSONArray("iceCandidates").toString(),
            mSendTransportData!!.getJSONObject("dtlsParameters").toString(),
            mSCTPParams!!.getJSONObject("sctpParameters").toString(),
            mOptions, null
        )
    }

    /**
     * Same as the send side, using the receiveTransport object saved by roomInit.
     */
    @WorkerThread
    private fun createReceiveTransport() {
        Logger.d(TAG, "CreateReceiveTransport()");
        mJMMediaReceiveTransport = mJMMediaDevice?.createRecvTransport(
            recvTransportListener,
            mReceiveTransportData!!.getString("id"),
            mReceiveTransportData!!.getJSONObject("iceParameters").toString(),
            mReceiveTransportData!!.getJSONArray("iceCandidates").toString(),
            mReceiveTransportData!!.getJSONObject("dtlsParameters").toString(),
            mSCTPParams!!.getJSONObject("sctpParameters").toString(),
            mOptions, null
        )
    }

    /**
     * Runs only after the join, when no camera producer exists or is being built, the device is
     * loaded and can produce video, and the send transport exists; each failed check returns
     * without telling the app. On success it produces with fresh encodings, attaches the local
     * preview and applies the network layer cap; a MediaStackException resets state, reports
     * onCamFailed and drops the video track.
     */
    @WorkerThread
    private fun enableCamImpl() {
        if (!mRoomJoined) {
            return;
        }
        if (mVideoContext == null) {
            mVideoContext = this.mContext
        };
        try {
            if (mCamProducer != null || mIsCamInProgress) {
                return;
            }
            if (!mJMMediaDevice!!.isLoaded) {
                Logger.w(TAG, "enableCam() | not loaded");
                return;
            } else if (!mJMMediaDevice!!.canProduce("video")) {
                Logger.w(TAG, "enableCam() | cannot produce video");
                return;
            } else if (mJMMediaSendTransport == null) {
                Logger.w(TAG, "enableCam() | mSendTransport doesn't ready");
                return;
            }
            mIsCamInProgress = true;
            if (mJMRoom!!.getJMLocalUser().videoTrack == null) {
                mJMRoom!!.getJMLocalUser().createVideoTrack(mPeerConnectionUtils!!, mVideoContext)
            }
            // Checked a second time because createVideoTrack can leave the track null, in which
            // case the in-progress flag is cleared so a later enable can try again.
            if (mJMRoom!!.getJMLocalUser().videoTrack == null) {
                mIsCamInProgress = false;
                Logger.e(TAG, "Error in Enable cam");
                return;
            }

            if (mUserType == UserType.OTT)
                configureOTTRtpEncodings()
            else configurePRORtpEncodings()

            // The close listener clears mCamProducer when the transport closes, which lets a later
            // enable create a new producer.
            mCamProducer = mJMMediaSendTransport?.produce(
                Producer.Listener {
                    Logger.e(TAG, "onTransportClose(), camProducer");
                    if (mCamProducer != null) {
                        mCamProducer = null;
                    }
                }, mJMRoom!!.getJMLocalUser().videoTrack, mEncodings, null, null
            )

            mJMRoom!!.getJMLocalUser().addSink()
            mIsCamEnable = true;
            // Applied after producing, because configureLayers returns at once while mCamProducer
            // is null.
            configureLayers()
        } catch (e: MediaStackException) {
            this.mCamProducer = null;
            this.mIsCamInProgress = false;
            e.printStackTrace();
            mRoomService!!.onCamFailed(e.toString());
            Logger.d(TAG, e.message);
            if (mJMRoom!!.getJMLocalUser().videoTrack != null) {
                mJMRoom!!.getJMLocalUser().removeVideoTrack();
            }
        }
    }

    /**
     * The in-progress flag is cleared before the producer check so a later enable is not blocked
     * even when no producer exists. With a producer it closes it, sends endProducer with the local
     * video producer id, removes the track and disposes the camera.
     */
    @WorkerThread
    private fun disableCamImpl() {
        Logger.d(TAG, "DisableCamImpl()")
        mIsCamInProgress = false;
        if (mCamProducer == null) {
            return;
        }
        mIsCamEnable = false;
        mCamProducer!!.close()
        mCamProducer = null
        try {
            val producerInfo = JSONObject()
            producerInfo.put("producerId", mJMRoom!!.getJMLocalUser().videoProducerId)
            mSocketConnection.endProducer(producerInfo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mJMRoom!!.getJMLocalUser().removeVideoTrack();
        mPeerConnectionUtils!!.cameraDispose();
    }

    /**
     * When a mic producer exists it is resumed locally and on the server, because disableMicImpl
     * only pauses it, and a room-wide remote audio mute is reapplied. Otherwise, after the same
     * readiness checks as the camera, it creates the audio track if needed and produces with Opus
     * stereo and DTX. A MediaStackException reports onMicFailed and drops the audio track.
     */
    @WorkerThread
    private fun enableMicImpl() {
        Logger.d(TAG, "enableMicImpl()");
        try {
            if (mMicProducer != null) {
                mMicProducer!!.resume()
                val producerInfo = JSONObject()
                producerInfo.put("producerId", mJMRoom!!.getJMLocalUser().audioProducerId)
                mSocketConnection.resumeProducer(producerInfo)
                if (mRoomAudioDisabled) {
                    disableRemoteAudio(true)
                }
                return;
            } else if (!mJMMediaDevice!!.isLoaded) {
                Logger.w(TAG, "enableMic() | not loaded");
                return;
            } else if (!mJMMediaDevice!!.canProduce("audio")) {
                Logger.w(TAG, "enableMic() | cannot produce audio");
                return;
            } else if (mJMMediaSendTransport == null) {
                Logger.w(TAG, "enableMic() | mSendTransport doesn't ready");
                return;
            }
            if (mJMRoom!!.getJMLocalUser().audioTrack == null) {
                mJMRoom!!.getJMLocalUser().createAudioTrack(mPeerConnectionUtils!!, mAudioContext)
            }
            // Opus codec options for the audio producer
            val codecOptions = JSONObject()
            codecOptions.put("opusStereo", true)
            codecOptions.put("opusDtx", true)
            mMicProducer = mJMMediaSendTransport?.produce(
                Producer.Listener {
                    Logger.e(TAG, "onTransportClose(), micProducer");
                    if (mMicProducer != null) {
                        mMicProducer = null;
                    }
                },
                mJMRoom!!.getJMLocalUser().audioTrack,
                null,
                codecOptions.toString(),
                null
            )
        } catch (e: MediaStackException) {
            e.printStackTrace()
            Logger.d(TAG, "Error in mic")
            mRoomService!!.onMicFailed(e.toString())
            if (mJMRoom!!.getJMLocalUser().audioTrack != null) {
                mJMRoom!!.getJMLocalUser().removeAudioTrack()
            }
        }
    }

    /**
     * Pauses rather than closes, so the next enableMicImpl takes the resume path; with no mic
     * producer nothing is sent.
     */
    @WorkerThread
    private fun disableMicImpl() {
        Logger.d(TAG, "DisableMicImpl()");
        if (mMicProducer == null) {
            return;
        }
        mMicProducer!!.pause();
        val producerInfo = JSONObject()
        producerInfo.put("producerId", mJMRoom!!.getJMLocalUser().audioProducerId)
        mSocketConnection.pauseProducer(producerInfo)
    }

    /**
     * Closes the send transport, then the receive transport, then disposes the device; an
     * exception at any step is logged and skips the steps after it, leaving those fields set.
     */
    @WorkerThread
    private fun disposeTransportDevice() {
        Logger.d(TAG, "DisposeTransportDevice()");
        try {
            Logger.d(TAG, "mJMMediaSendTransport close()");
            mJMMediaSendTransport?.close();
            mJMMediaSendTransport = null;
            Logger.d(TAG, "mJMMediaReceiveTransport close()");
            mJMMediaReceiveTransport?.close();
            mJMMediaReceiveTransport = null;
            Logger.d(TAG, "mJMMediaDevice close()");
            mJMMediaDevice?.dispose();
            mJMMediaDevice = null;
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, "disposeTransportDevice : " + e.message)
        }
    }


    /**
     * Only logs the peer id; a missing peerId is printed and ignored.
     */
    private fun peerConnected(data: JSONObject) {
        try {
            val peerId = data.getString("peerId")
            Logger.d(TAG, "peerConnected :  peer id $peerId")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reports onVideoUnavailable for the producerPeerId value when the media is video,
     * currentLayers is a non-null object, and either currentLayers has no spatialLayer or score is
     * above 7. Example: score 9 with spatialLayer 1 reports, score 5 with spatialLayer 1 does not.
     * A missing key throws JSONException to the caller, since there is no try here.
     */
    private fun layerChange(data: JSONObject) {
        val producerId = data.getString("producerPeerId")
        val mediaType = data.getString("mediaType")
        data.getJSONObject("score").getJSONArray("producerScores")
        val score = data.getJSONObject("score").getInt("score")
        if (data.has("currentLayers") && data.optJSONObject("currentLayers") != null) {
            if (!data.getJSONObject("currentLayers")
                    .has("spatialLayer") || score > 7
            ) {
                if (mediaType == MediaType.VIDEO.label) {
                    mRoomService!!.onVideoUnavailable(producerId)
                }
            }
        }
    }

    /**
     * Same rule as layerChange, applied to events on the "score" channel.
     */
    private fun scoreChange(data: JSONObject) {
        val producerId = data.getString("producerPeerId")
        val mediaType = data.getString("mediaType")
        data.getJSONObject("score").getJSONArray("producerScores")
        val score = data.getJSONObject("score").getInt("score")
        if (data.has("currentLayers") && data.optJSONObject("currentLayers") != null) {
            if (!data.getJSONObject("currentLayers")
                    .has("spatialLayer") || score > 7
            ) {
                if (mediaType == MediaType.VIDEO.label) {
                    mRoomService!!.onVideoUnavailable(producerId)
                }
            }
        }
    }


    /**
     * Creates the remote user and notifies the app; the peer's producers are added separately by
     * later newProducer events.
     */
    private fun newPeer(data: JSONObject) {
        Logger.d(TAG, "newPeer in meeting")
        try {
            mJMRoom?.createRemoteUser(data)
            notifyNewPeer(data.getString("peerId"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A share video from another peer first stops any local share, then is recorded, marks the
     * room as having a remote share and is published to the app as SHARE. Non-share producers are
     * recorded and published with their own media type; a share with any other media type is
     * ignored.
     */
    @WorkerThread
    private fun newProducer(producer: JSONObject) {
        try {
            val publishingPeerId = producer.getString("peerId")
            val mediaType = producer.getString("mediaType")
            val isShare = producer.getBoolean("share")
            if (isShare && (mediaType == "video")) {
                Logger.d(TAG, "new producer is share video")
                if (mJMRoom != null && mJMRoom!!.isLocalShare()) {
                    Logger.d(TAG, "mJMRoom isLocalShare true")
                    val data = JSONObject()
                    data.put("producerId", mJMRoom!!.getJMLocalUser().shareProducerId)
                    data.put("producerPeerId", mLocalPeerId)
                    stopScreenShare()
                }
                if (mJMRoom != null && mJMRoom!!.isRemoteShare()) {
                    Logger.d(TAG, "mJMRoom isRemoteShare is true")
                }
                mJMRoom?.newProducerInRoom(producer)
                mJMRoom?.setRemoteShare(true)
                mRoomService?.onUserPublished(publishingPeerId, MediaType.SHARE.label)
            } else if (!isShare) {
                mJMRoom?.newProducerInRoom(producer)
                mRoomService?.onUserPublished(publishingPeerId, mediaType)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Removes the producer from RoomStore before reporting. The share flag is optional and
     * defaults to false; an ended share video is reported as SHARE, clears the remote share flag
     * and lifts the camera cap back to the local preferred layer.
     */
    private fun producerEnd(producer: JSONObject) {
        mJMRoom?.removeProducer(producer)
        try {
            val isShare = producer.optBoolean("share")
            val publishingPeerId = producer.getString("peerId")
            var mediaType = producer.getString("mediaType")
            if (isShare && (mediaType == "video")) {
                mediaType = MediaType.SHARE.label
                mJMRoom?.setRemoteShare(false)
                updateProducerSpatialLayer(false)
            }
            mRoomService?.onUserUnPublished(publishingPeerId, mediaType)
        } catch (e: JSONException) {
            Logger.e(TAG, "Error in ProducerEnd ")
            e.printStackTrace()
        }
    }

    /**
     * Removes the user from RoomStore and the active list before telling the app, so later lookups
     * for this peer find nothing.
     */
    private fun peerClosed(data: JSONObject) {
        try {
            val peerId = data.getString("peerId")
            val reason = data.getString("reason")
            mJMRoom?.removeUser(peerId)
            removeSubscriber(peerId)
            mRoomService?.onUserLeft(peerId, reason)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when paused is true, and pauses only the local consumer of the given media type;
     * the "peerId" field holds the remote peer. The app is told the media is unpublished even when
     * the user is already gone, while an unknown media type still triggers that call without
     * pausing anything.
     */
    @WorkerThread
    private fun pauseProducer(data: JSONObject) {
        try {
            val producerId = data.getString("peerId")
            val mediaType = data.getString("mediaType")
            val paused = data.getBoolean("paused")
            if (paused) {
                val remoteUser = mJMRoom?.getRemoteUser(producerId)
                if (remoteUser == null) {
                    Logger.e(TAG, "can't pause $producerId as user might left the call")
                }
                when (mediaType) {
                    "audio" -> if (remoteUser != null) {
                        val audioConsumer: Consumer? = remoteUser.getAudioConsumer()
                        audioConsumer?.pause()
                    }
                    "video" -> pauseVideo(remoteUser?.userId)
                    "share" -> if (remoteUser != null) {
                        val shareConsumer: Consumer? = remoteUser.getShareConsumer()
                        if (shareConsumer != null) {
                            shareConsumer.pause()
                        }
                    }
                }
                mRoomService?.onUserUnPublished(producerId, mediaType)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses the user's video consumer locally and detaches the sink; an unknown user or one
     * without a video consumer is skipped.
     */
    @WorkerThread
    private fun pauseVideo(remoteUserId: String?) {
        try {
            val remoteUser = mJMRoom?.getRemoteUser(remoteUserId)
            remoteUser?.let {
                val videoConsumer: Consumer? = remoteUser.getVideoConsumer()
                if (videoConsumer != null) {
                    videoConsumer.pause()
                }
                remoteUser.removeSink(false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses the consumer locally, then asks the server to pause it; any exception is printed and
     * ignored.
     */
    private fun pauseConsumer(consumer: Consumer) {
        Logger.d(TAG, "PauseConsumer() .. ")
        try {
            consumer.pause()
            val consumerObj = JSONObject()
            consumerObj.put("consumerId", consumer.id)
            mSocketConnection.pauseConsumer(consumerObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes locally, then asks the server to resume the same consumer id; any exception is
     * printed and ignored.
     */
    private fun resumeConsumer(consumer: Consumer) {
        Logger.d(TAG, "ResumeConsumer() " + consumer.id)
        try {
            consumer.resume()
            val consumerData = JSONObject()
            consumerData.put("consumerId", consumer.id)
            mSocketConnection.resumeConsumer(consumerData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirror of pauseProducer for paused false, but it returns without notifying the app when the
     * user is unknown. A resumed video gets its sink back only when the user is an active
     * subscriber, so video the app never asked for resumes without being drawn.
     */
    @WorkerThread
    private fun resumeProducer(dataObject: JSONObject) {
        try {
            val producerId = dataObject.getString("peerId")
            val mediaType = dataObject.getString("mediaType")
            val paused = dataObject.getBoolean("paused")
            if (!paused) {
                var remoteUser: RemoteUser? = null
                remoteUser = mJMRoom?.getRemoteUser(producerId)
                if (remoteUser == null) {
                    Logger.e(TAG, "User left the call already!!")
                    return
                }
                if (mediaType == "audio") {
                    val audioConsumer: Consumer? = remoteUser.getAudioConsumer()
                    audioConsumer?.resume()
                }
                if (mediaType == "video") {
                    val videoConsumer: Consumer? = remoteUser.getVideoConsumer()
                    videoConsumer?.resume()
                    if (videoConsumer != null && checkIfActiveSubscriber(producerId)) {
                        remoteUser.addSink("video", false)
                    }
                }
                if (mediaType == "share") {
                    val shareConsumer = remoteUser.getShareConsumer()
                    shareConsumer?.resume()
                }
                mRoomService?.onUserPublished(producerId, mediaType)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the consume reply passed in by onConsume.
     */
    @WorkerThread
    private fun newConsumer(data: JSONObject) {
        try {
            subscribeConsumer(data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * withAudio needs both an audio producer id and an existing audio consumer, while video and
     * share need only a producer id. The role is always "host", and the user name must be set in
     * RoomStore because of the !!.
     */
    private fun notifyNewPeer(peerId: String?) {
        val remoteUser = mJMRoom?.getRemoteUser(peerId)
        if (remoteUser != null) {
            val subUserId = remoteUser.userId
            val userName = remoteUser.userName
            val withAudio = remoteUser.audioProducerId != null && remoteUser.getAudioConsumer() != null
            val withVideo = remoteUser.videoProducerId != null
            val withShare = remoteUser.shareProducerId != null
            val info = UserInfo(subUserId, withAudio, withVideo, withShare, userName!!, "host")
            mRoomService?.onUserJoined(info)
        }
    }

    /**
     * Reads consumerInfo from the reply's data object, skips the consume when a matching consumer
     * already exists, consumes on the receive transport, stores the consumer in the share, audio
     * or video slot, resumes it unless it is audio while room audio is off, attaches the sink and
     * sets its preferred layer. Any exception, including a missing key, is logged and nothing is
     * stored.
     */
    @WorkerThread
    private fun subscribeConsumer(data: JSONObject) {
        try {
            val dataObject = data.getJSONObject("data")
            val consumerPeerId =
                dataObject.getJSONObject("consumerInfo").getString("producerPeerId")
            val kind = dataObject.getJSONObject("consumerInfo").getString("kind")
            val producerId = dataObject.getJSONObject("consumerInfo").getString("producerId")
            val id = dataObject.getJSONObject("consumerInfo").getString("consumerId")
            val rtpParametres =
                dataObject.getJSONObject("consumerInfo").getJSONObject("rtpParameters").toString()
            // The type and producerPaused values are read only so that a reply missing them throws
            // and is rejected.
            dataObject.getJSONObject("consumerInfo").getString("type")
            val appData = dataObject.getJSONObject("consumerInfo").getJSONObject("appData").toString()
            dataObject.getJSONObject("consumerInfo").getBoolean("producerPaused")
            var createShareCosumer = false
            var needsConsumer = true
            val remoteUser = mJMRoom?.getRemoteUser(consumerPeerId)
            if (remoteUser != null) {
                // A consumer counts as share when its producer id equals the user's share producer
                // id. Example: a video reply for the share producer is skipped only if a share
                // consumer already exists, whatever the camera consumer holds.
                createShareCosumer = producerId == remoteUser.shareProducerId
                // Only consume when no matching consumer exists yet
                val alreadyConsumed = if (createShareCosumer) {
                    kind == "video" && remoteUser.getShareConsumer() != null
                } else if (kind == "audio") {
                    remoteUser.getAudioConsumer() != null
                } else {
                    kind == "video" && remoteUser.getVideoConsumer() != null
                }
                needsConsumer = !alreadyConsumed
            }
            if (needsConsumer) {
                val consumer: Consumer? = mJMMediaReceiveTransport?.consume(
                    Consumer.Listener { Logger.d(TAG, "onTransportClose for consume") },
                    id,
                    producerId,
                    kind,
                    rtpParametres,
                    appData
                )
                // A consumer for an unknown user is still created and resumed but stored nowhere;
                // share audio is not stored either, since only share video goes into the share
                // slot.
                if (remoteUser != null) {
                    if (producerId == remoteUser.shareProducerId) {
                        createShareCosumer = true
                    }
                    if (createShareCosumer) {
                        if (kind == "video") {
                            remoteUser.setShareConsumer(consumer)
                        }
                    } else if (kind == "audio") {
                        remoteUser.setAudioConsumer(consumer)
                    } else {
                        remoteUser.setVideoConsumer(consumer)
                    }
                }
                if (consumer != null) {
                    if (kind == "audio" && mRoomAudioDisabled) {
                        Logger.e(TAG, "Room Audio disabled , so Not resuming Audio Consumer")
                    } else {
                        // The status becomes CONSUMED only when the camera video consumer is
                        // resumed, which ends the CONSUMING wait set by the subscribe paths.
                        if (!createShareCosumer && kind == "video") {
                            remoteUser?.let { user ->
                                user.setVideoConsumerStatus(RemoteUser.CONSUMESTATUS.CONSUMED)
                            }
                        }
                        resumeConsumer(consumer)
                    }
                    if (remoteUser != null) {
                        remoteUser.addSink(kind, createShareCosumer)
                    }
                    setConsumerPreferredLayer(id, createShareCosumer)
                }
            }
            Logger.d(TAG, "subscribeConsumer() $kind - mRoomAudioDisabled $mRoomAudioDisabled")
            // Besides leaving the consumer paused, the audio track itself is disabled while room
            // audio is off.
            if (kind == "audio" && mRoomAudioDisabled) {
                val mediaStreamTrack: MediaStreamTrack? = remoteUser?.getAudioConsumer()?.track
                (mediaStreamTrack as AudioTrack).setEnabled(false)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Logger.d(TAG, "Consume error " + e.message)
        }
    }

    /**
     * A share consumer gets priority 3 on the server and caps the local camera through
     * updateProducerSpatialLayer(true); every consumer then goes through updateAllPreferredLayers.
     */
    private fun setConsumerPreferredLayer(consumerId: String, isShareConsumer: Boolean) {
        if (isShareConsumer) {
            val consumers = JSONArray()
            val consumer = JSONObject()
            consumer.put("consumerId", consumerId)
            consumer.put("priority", 3)
            consumers.put(consumer)
            val data = JSONObject()
            data.put("consumers", consumers)
            mSocketConnection.setPreferredLayersPriority(data)
            updateProducerSpatialLayer(true)
        }
        updateAllPreferredLayers(consumerId, isShareConsumer)
    }

    /**
     * Adds peerId and displayName to each producer entry and sends it through newProducer, so
     * producers found at join time take the same path as live newProducer events. No consume
     * request is sent here.
     */
    @WorkerThread
    private fun subscribeUser(publishingPeerId: String, remoteUserObject: JSONObject) {
        Logger.d(TAG, "SubscribeUser() $publishingPeerId")
        try {
            val producers = remoteUserObject.getJSONArray("producers")
            for (i in 0 until producers.length()) {
                val producer = producers.getJSONObject(i)
                producer.put("peerId", publishingPeerId)
                producer.put("displayName", remoteUserObject.getString("displayName"))
                newProducer(producer)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * While sharing, a PRO camera is capped at spatial layer 2 and an OTT camera keeps its current
     * cap; otherwise the cap goes back to the ordinal of the local preferred layer. A missing or
     * closed camera producer is left alone.
     */
    private fun updateProducerSpatialLayer(isShare: Boolean) {
        if (mCamProducer == null || mCamProducer!!.isClosed) {
            return;
        }
        if (isShare) {
            if (mUserType == UserType.PRO) {
                mCamProducer!!.setMaxSpatialLayer(2)
            }
        } else {
            mCamProducer!!.setMaxSpatialLayer(mLocalPreferedLayer.ordinal)
        }
        Logger.d(TAG, "spatial layer set to " + mCamProducer?.maxSpatialLayer)
    }

    /**
     * The id is compared with the local user id case-sensitively; a match sets up the local
     * preview, anything else must name a known remote user or the call is logged and ignored. The
     * view must be a SurfaceViewRenderer or null, or the cast throws.
     */
    fun setupSurfaceView(surfaceView: SurfaceView?, producerId: String?) {
        val userId = mJMRoom?.getJMLocalUser()?.userId
        if (producerId.equals(userId, false)) {
            Logger.d(TAG, "Local setupSurfaceView ...");
            if (surfaceView != null) {
                initSurfaceView(surfaceView)
            }
            mJMRoom?.let {
                it.getJMLocalUser()?.setSurfaceView(surfaceView as SurfaceViewRenderer?)
            }
        } else {
            Logger.d(TAG, "Remote setupSurfaceView ...");
            val findUser: RemoteUser? = mJMRoom?.getRemoteUser(producerId)
            if (findUser == null) {
                Logger.e(TAG, "JMMedia invalid user id ...")
                return
            }
            findUser.setSurfaceView(surfaceView as SurfaceViewRenderer?)
        }
    }

    /**
     * The renderer is initialised in a new MainScope coroutine on the main thread, so it may
     * finish after this call returns.
     */
    fun initSurfaceView(surfaceView: SurfaceView) {
        MainScope().launch {
            mPeerConnectionUtils?.initSurfaceView(surfaceView)
        }
    }

    /**
     * Null-tolerant overload used for RemoteUser surfaces; a null renderer is skipped.
     */
    private fun initSurfaceView(surfaceView: SurfaceViewRenderer?) {
        if (surfaceView != null) {
            MainScope().launch {
                mPeerConnectionUtils?.initSurfaceView(surfaceView)
            }
        }
    }

    /**
     * An unknown user id is ignored without a log; otherwise the view is initialised and stored as
     * the user's share surface, and the cast requires a SurfaceViewRenderer or null.
     */
    fun setupShareSurfaceView(shareSurfaceView: SurfaceView?, userId: String) {
        Logger.d(TAG, "setupShareSurfaceView() ... for userId : $userId");
        val findUser: RemoteUser? = mJMRoom?.getRemoteUser(userId)
        if (findUser != null) {
            if (shareSurfaceView != null) {
                initSurfaceView(shareSurfaceView)
            }
            findUser.setShareSurfaceView(shareSurfaceView as SurfaceViewRenderer?)
        }
    }

    /**
     * Only records the state; callers decide whether the app is also notified.
     */
    private fun updateConnectionState(connectionState: JMCONNECTIONSTATE) {
        this.connectionState = connectionState
    }

    /**
     * Audio and share are consumed once per user: an existing audio consumer only gets its track
     * disabled again when room audio is off, and an existing share consumer is left alone. Video
     * goes through updateVideoSubscription, so it is consumed only for users whose view was
     * initialised. Unknown users and other media types are ignored.
     */
    @WorkerThread
    fun subscribeMedia(publishingPeerId: String?, mediaType: String?) {
        Logger.d(TAG, "OnPublish Media of type : $mediaType for User  $publishingPeerId ")
        try {
            val consumerData = JSONObject()
            val remoteUser = mJMRoom?.getRemoteUser(publishingPeerId)
            if (remoteUser != null) {
                if (mediaType.equals("audio", false)) {
                    if (remoteUser.getAudioConsumer() != null) {
                        if (mRoomAudioDisabled) {
                            val audioConsumer: Consumer? = remoteUser.getAudioConsumer()
                            val mediaStreamTrack = audioConsumer!!.track
                            (mediaStreamTrack as AudioTrack).setEnabled(false)
                        }
                        Logger.d(TAG, "Audio Already subscribed !!")
                        return
                    }
                    consumerData.put("producerId", remoteUser.audioProducerId)
                    mSocketConnection.consume(consumerData)
                } else if (mediaType.equals("video", false)) {
                    updateVideoSubscription(remoteUser)
                } else if (mediaType.equals("share", false)) {
                    if (remoteUser.getShareConsumer() != null) {
                        Logger.w(TAG, "Share Already subscribed !!")
                        return
                    }
                    consumerData.put("producerId", remoteUser.shareProducerId)
                    mSocketConnection.consume(consumerData)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Initialises the view only for active subscribers, and every step after that needs an
     * initialised view, so video is never consumed for users the app did not ask to see. Example:
     * user U publishes video before the app subscribes, nothing happens; after
     * subscribeVideoOnRequest(U) the consume goes out.
     */
    private fun updateVideoSubscription(remoteUser: RemoteUser?) {
        Logger.d(TAG, "updateVideoSubscription when published...")
        if (checkIfActiveSubscriber(remoteUser?.userId)) {
            initialiseSubscriberView(remoteUser)
        }
        if (remoteUser?.isViewInitialsed() == true) {
            Logger.d(TAG, "view already initialised!!  ...")
            if (remoteUser.getVideoConsumer() == null) {
                val videoConsumerStatus = remoteUser.videoConsumerStatus().name
                // Only NOTCONSUMED sends a request; a missing producer id keeps the status at
                // NOTCONSUMED so a later publish can try again.
                if (videoConsumerStatus == RemoteUser.CONSUMESTATUS.NOTCONSUMED.name) {
                    val consumeData = JSONObject()
                    if (remoteUser.videoProducerId != null) {
                        remoteUser.setVideoConsumerStatus(RemoteUser.CONSUMESTATUS.CONSUMING)
                        consumeData.put("producerId", remoteUser.videoProducerId)
                        mSocketConnection.consume(consumeData)
                    } else {
                        remoteUser.setVideoConsumerStatus(RemoteUser.CONSUMESTATUS.NOTCONSUMED)
                        Logger.e(TAG, "ProducerId not registered for " + remoteUser.userId + " ...")
                    }
                }
            } else {
                // An existing consumer that is paused is resumed on the server too and its sink
                // reattached; an active one is left as is.
                if (remoteUser.getVideoConsumer()?.isPaused!!) {
                    Logger.e(TAG, "updateVideoSubscription - resuming the video ...")
                    resumeConsumer(remoteUser.getVideoConsumer()!!);
                    remoteUser.addSink("video", false)
                }
            }
        }
    }

    /**
     * A null id is never an active subscriber.
     */
    fun checkIfActiveSubscriber(userId: String?): Boolean {
        userId?.let { return mActiveVideoSubcribers.contains(it) }
        return false;
    }

    /**
     * Works out the preferred layer from RoomStore by user type, and a PRO user also caps the
     * camera when that layer differs from the local preferred layer. The new consumer always gets
     * the layer; if it differs from the current remote preference, the preference is updated and
     * pushed to every other remote video consumer. Example: preference HIGH and a new MEDIUM value
     * moves all other video consumers to MEDIUM, and a second MEDIUM call updates only the new
     * consumer.
     */
    private fun updateAllPreferredLayers(consumerId: String, isShare: Boolean) {
        Logger.d(TAG, "updateAllPreferredLayers() ");
        var newPreferedLayerValue: Int
        if (mUserType == UserType.OTT) {
            newPreferedLayerValue = mJMRoom!!.getLayerPreferenceForOTT(isShare).ordinal
        } else {
            newPreferedLayerValue = mJMRoom!!.getLayerPreferenceForPRO(isShare).ordinal
            val newMaxSpatialPref: MediaLayerRange =
                MediaLayerRange.values().get(newPreferedLayerValue)
            if (newMaxSpatialPref != mLocalPreferedLayer) {
                mCamProducer?.setMaxSpatialLayer(newPreferedLayerValue)
            }
        }
        setPreferedLayerForConsumer(consumerId, newPreferedLayerValue)
        val newMaxRemotePref: MediaLayerRange =
            MediaLayerRange.values().get(newPreferedLayerValue)
        if (newMaxRemotePref != mRemotePreferedLayer) {
            mRemotePreferedLayer = newMaxRemotePref
            for (remoteUser in mJMRoom!!.getRemoteUser().values) {
                if (remoteUser.getVideoConsumer() != null) {
                    if (consumerId != remoteUser.getVideoConsumer()?.id) {
                        setPreferedLayerForConsumer(
                            remoteUser.getVideoConsumer()!!.id,
                            newPreferedLayerValue
                        )
                    }
                }
            }
        }
    }

    /**
     * WiFi caps the camera at the number of encodings, 2 for OTT and 3 for others, LTE caps it at
     * 2, and any other network type leaves the cap unchanged. It runs after a camera produce and
     * when the socket reconnects.
     */
    fun configureLayers() {
        Logger.d(TAG, "In configureLayers() mEncodings.size " + mEncodings.size)
        if (mCamProducer == null || mCamProducer!!.isClosed) {
            return;
        }
        if (mNetworkType == JMMediaConstants.NetworkType.WIFI) {
            mCamProducer!!.setMaxSpatialLayer(mEncodings.size)
        }
        if (mNetworkType == JMMediaConstants.NetworkType.LTE) {
            mCamProducer!!.setMaxSpatialLayer(2)
        }
        Logger.d(TAG, "Max spatial layer  change to " + mCamProducer?.maxSpatialLayer)
    }

    /**
     * The first argument is sent as consumerId; the spatial layer comes from the caller and the
     * temporal layer is always 2.
     */
    private fun setPreferedLayerForConsumer(remoteUserId: String, layerValue: Int) {
        Logger.d(TAG, "setPreferedLayerForConsumer " + remoteUserId + " LayerValue " + layerValue)
        val setLayerObj = JSONObject()
        setLayerObj.put("consumerId", remoteUserId)
        setLayerObj.put("spatialLayer", layerValue)
        setLayerObj.put("temporalLayer", 2)
        mSocketConnection.setPreferredLayers(setLayerObj)
    }

    /**
     * The local share flag is cleared and the camera cap restored before the producer check, so
     * they are reset even when no share producer exists. With a producer it closes it, stops
     * capture, sends endProducer with the share producer id, removes the track and disposes share
     * capture; other errors are logged.
     */
    private fun disableShare() {
        try {
            mJMRoom?.setLocalShare(false)
            updateProducerSpatialLayer(false)
            Logger.d(TAG, "disableShare() ...")
            if (mShareProducer == null) {
                return;
            }
            mShareProducer?.close()
            mShareProducer = null
            mPeerConnectionUtils?.stopScreenShare();
            try {
                val producerInfo = JSONObject()
                producerInfo.put("producerId", mJMRoom!!.getJMLocalUser().shareProducerId)
                mSocketConnection.endProducer(producerInfo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            mJMRoom!!.getJMLocalUser().removeShareTrack()
            mPeerConnectionUtils!!.shareDispose()
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, "disableShare() error " + e.message);
        }
    }

    /**
     * Posts to the worker, so the share is torn down in order with other queued media work.
     */
    fun stopScreenShare() {
        mJMMediaWorkHandler.post {
            disableShare()
        }
    }

    /**
     * The share flag is set before produce so onProduce tags the request as share. A produced
     * share caps the camera and starts capture, passing height before width. When no track or no
     * producer results, or produce throws, the local share and share flags are rolled back.
     */
    @WorkerThread
    fun enableShare() {
        Logger.d(TAG, "JM enableShare() .....");
        try {
            mIsCurrentProducerShare = true;
            mJMRoom?.setLocalShare(true);
            val videoTrack: VideoTrack? =
                mJMRoom?.getJMLocalUser()?.createShareTrack(mPeerConnectionUtils, mShareContext, mShareIntent)
            videoTrack?.let {
                mShareProducer = mJMMediaSendTransport?.produce(
                    Producer.Listener {
                        Logger.e(TAG, "onTransportClose(), camProducer");
                        if (mShareProducer != null) {
                            mShareProducer = null;
                        }
                    },
                    videoTrack,
                    null,
                    null,
                    null
                )
                updateProducerSpatialLayer(true)
                mPeerConnectionUtils!!.startScreenShare(mShareHeight, mShareWidth)
            }
            if (mShareProducer == null) {
                mJMRoom?.setLocalShare(false)
                mIsCurrentProducerShare = false;
            }
        } catch (e: MediaStackException) {
            mJMRoom?.setLocalShare(false)
            mIsCurrentProducerShare = false;
            Logger.e(TAG, "enableShare() error " + e.message);
            e.printStackTrace()
        }
    }

    /**
     * Posts disableMicImpl to the worker; the context argument is not read.
     */
    fun disableMic(context: Context?) {
        Logger.d(TAG, "DisableMic()")
        mJMMediaWorkHandler.post {
            disableMicImpl()
        }
    }

    /**
     * The context is stored before posting, and enableMicImpl uses it when it has to create the
     * audio track.
     */
    fun enableMic(mAudioContext: Context?) {
        Logger.d(TAG, "EnableMic()")
        this.mAudioContext = mAudioContext;
        mJMMediaWorkHandler.post {
            enableMicImpl()
        }
    }

    /**
     * The context is stored before posting; enableCamImpl falls back to the constructor context if
     * it is null.
     */
    fun enableCam(mVideoContext: Context?) {
        this.mVideoContext = mVideoContext;
        Logger.d(TAG, "Enable Cam")
        mJMMediaWorkHandler.post {
            enableCamImpl()
        }
    }

    /**
     * Unlike the other enable and disable calls, this one returns without posting once the room is
     * closed.
     */
    fun disableCam(context: Context?) {
        Logger.d(TAG, "DisableCam()")
        if (mClosed) {
            return
        }
        mJMMediaWorkHandler.post {
            disableCamImpl()
        }
    }

    /**
     * Every 3000 ms it collects local consumer stats and requests producer and transport stats
     * from the server, whose replies arrive in onProducerStats and onTransportStats. The old job
     * is cancelled first so only one poll loop runs.
     */
    private fun startPooling() {
        coroutineScope.launch {
            statusSendingJob?.cancel()
            statusSendingJob =
                launchPeriodicAsync(this, 3000) {
                    getNetworkStats()
                    getTransportStats()
                }
        }
    }

    private fun stopPooling() {
        statusSendingJob?.cancel()
    }

    /**
     * Asks the server for new ICE parameters for one transport; the reply is applied in
     * onRestartIce. Nothing is sent after close or when that transport does not exist.
     */
    fun restartIce(transport: MediaTransport) {
        if (mClosed) {
            return
        }
        Logger.d(TAG, "restartIce()");
        mJMMediaWorkHandler.post {
            try {
                if (transport == MediaTransport.SEND) {
                    if (mJMMediaSendTransport != null) {
                        val restartIceJSON = JSONObject()
                        restartIceJSON.put("peerId", mLocalPeerId)
                        restartIceJSON.put("transportType", "send")
                        mSocketConnection.restartIce(restartIceJSON)
                    }
                } else {
                    if (mJMMediaReceiveTransport != null) {
                        val restartIceJSON = JSONObject()
                        restartIceJSON.put("peerId", mLocalPeerId)
                        restartIceJSON.put("transportType", "receive")
                        mSocketConnection.restartIce(restartIceJSON)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.d(TAG, "Error in restart ice")
            }
        }
    }

    /**
     * RECONNECTING and DISCONNECTED are recorded and passed to the app as they are. CONNECTED is
     * not passed on directly: handleTransportOnReconnect reports CONNECTED only when both
     * transports are healthy, and the camera layer cap is then reapplied.
     */
    override fun onSocketStateChanged(connectionState: JMCONNECTIONSTATE) {
        Logger.d(TAG, "On Socket State Changed $connectionState")
        if (connectionState == JMCONNECTIONSTATE.RECONNECTING) {
            updateConnectionState(connectionState)
            mRoomService?.onConnectionStateChanged(connectionState)
        }
        if (connectionState == JMCONNECTIONSTATE.CONNECTED) {
            handleTransportOnReconnect(false)
            configureLayers()
        }
        if (connectionState == JMCONNECTIONSTATE.DISCONNECTED) {
            updateConnectionState(connectionState);
            mRoomService?.onConnectionStateChanged(connectionState)
        }
    }

    /**
     * Creates RoomStore for the local peer, tells the app it joined, marks the room joined before
     * creating transports so camera enables are accepted, and starts device stats with the send
     * transport, which may be null when not producing. Existing peers in the reply are then added;
     * an empty array means this client is the first in the room.
     */
    override fun onJoinInRoom(data: JSONArray?) {
        Logger.d(TAG, data.toString())
        mJMRoom = RoomStore(mLocalPeerId!!)
        mRoomService!!.onJoinChannel(mLocalPeerId!!)
        mRoomJoined = true
        createTransport()
        if (mContext != null) {
            DeviceStatsManager.startSendingStats(
                mContext!!,
                mJMMediaSendTransport,
                fun(data: JSONObject) {
                    mSocketConnection.socketEmitSetDeviceStats(data)
                })
        }
        if (data!!.length() > 0) {
            addUsersInRoom(data)
        } else Logger.d(TAG, "Joining as first user")
    }

    /**
     * Builds network statistics only when the reply status is "ok" and both transports exist, then
     * reports them to the app. Example: with only a receive transport nothing is reported; a
     * status other than "ok" is only logged.
     */
    override fun onTransportStats(packet: JSONObject?) {
        var networkStatistics: NetworkStatistics? = null
        if (packet?.getString("status") == "ok") {
            var sendTransportId: String? = null
            val data = packet.getJSONObject("data")
            val stats = data?.getJSONArray("stats")
            if (stats != null) {
                val transportId = mJMMediaSendTransport?.id
                if (transportId != null) {
                    sendTransportId = transportId
                }
                val receiveTransportId = mJMMediaReceiveTransport?.id
                if (receiveTransportId != null) {
                    if (sendTransportId != null) {
                        networkStatistics = mTransportStats?.getTransportStats(
                            stats,
                            sendTransportId,
                            receiveTransportId
                        )
                    }
                }
            }
            if (networkStatistics != null) {
                mRoomService?.onNetworkQuality(networkStatistics)
            }
        } else {
            Logger.e(TAG, "Err onTransportStats: " + packet?.getString("status"))
        }
    }

    /**
     * A null reply is ignored.
     */
    override fun onConsume(data: JSONObject?) {
        Logger.d(TAG, "onConsume ....")
        if (data != null) {
            newConsumer(data)
        }
    }

    /**
     * An "ok" reply feeds the stats array into the local producer stats; any other status is
     * logged.
     */
    override fun onProducerStats(packet: JSONObject?) {
        if (packet!!.getString("status") == "ok") {
            mNetWorkStats!!.getLocalProducerStats(packet.getJSONObject("data").getJSONArray("stats"))
        } else {
            Logger.e(TAG, "Err onProducerStats: " + packet.getString("status"))
        }
    }

    /**
     * Stores the server's producer id on the local user by type: share video sets shareProducerId,
     * share audio is ignored, audio sets audioProducerId and any other type sets videoProducerId.
     * These ids are later used by endProducer, pause, resume and stats requests.
     */
    override fun onSocketProduce(type: String?, id: String?, isShareVideo: Boolean?) {
        if (isShareVideo!!) {
            if (type.equals("video", false)) {
                mJMRoom!!.getJMLocalUser().shareProducerId = id
            }
        } else if (type.equals("audio", false)) {
            mJMRoom!!.getJMLocalUser().audioProducerId = id
        } else {
            mJMRoom!!.getJMLocalUser().videoProducerId = id
        }
    }

    /**
     * Applies only the first restart entry: consuming true goes to the receive transport,
     * otherwise to the send transport. handleTransportOnReconnect(true) then reports CONNECTED
     * once both transports are healthy but never reports DISCONNECTED; any error is logged.
     */
    override fun onRestartIce(response: JSONObject?) {
        try {
            Logger.d(TAG, "onRestartIce Response: $response")
            val iceRestartParameters =
                response!!.getJSONArray("iceRestartParameters").getJSONObject(0)
            val consuming = iceRestartParameters.getBoolean("consuming")
            val iceParameters = iceRestartParameters.getJSONObject("iceParameters")
            if (consuming) {
                mJMMediaReceiveTransport?.restartIce(iceParameters.toString())
            } else {
                mJMMediaSendTransport?.restartIce(iceParameters.toString())
            }
            handleTransportOnReconnect(true)
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, "onRestartIce Error .... ")
            e.printStackTrace()
        }
    }

    /**
     * Routes each server channel to its handler; null data is ignored, and channels with no
     * handler are only logged. Handlers without their own try, such as score, layerschange and the
     * broadcast ones, let a JSONException reach the caller.
     */
    override fun onSocketResponse(channel: String?, data: JSONObject?) {
        if (data != null) {
            when (channel) {
                "score" -> {
                    scoreChange(data)
                    return
                }
                "layerschange" -> {
                    Logger.d(TAG, "$channel:- $data")
                    layerChange(data)
                    return
                }
                "audioLevel" -> {
                    // notify speaking stat here
                    setActiveSpeakers(data)
                    return
                }
                "activeSpeaker" -> return
                "peerConnected" -> {
                    Logger.d(TAG, "$channel:- $data")
                    peerConnected(data)
                    return
                }
                "pausedProducer" -> {
                    Logger.d(TAG, "$channel:- $data")
                    pauseProducer(data)
                    return
                }
                "resumedProducer" -> {
                    Logger.d(TAG, "$channel:- $data")
                    resumeProducer(data)
                    return
                }
                "newPeer" -> {
                    Logger.d(TAG, "$channel:- $data")
                    newPeer(data)
                    return
                }
                "producerEnd" -> {
                    Logger.d(TAG, "$channel:- $data")
                    producerEnd(data)
                    return
                }
                "peerClosed" -> {
                    Logger.d(TAG, "$channel:- $data")
                    peerClosed(data)
                    return
                }
                "broadcastMessage" -> {
                    Logger.d(TAG, "$channel:- $data")
                    broadcastMessage(data)
                    return
                }
                "broadcastMessageToPeer" -> {
                    Logger.d(TAG, "$channel:- $data")
                    broadcastMessageToPeer(data)
                    return
                }
                "newProducer" -> {
                    Logger.d(TAG, "$channel:- $data")
                    newProducer(data)
                    return
                }
                "closeProducer" -> {
                    producerEnd(data)
                    Logger.d(TAG, "$channel:- $data")
                    return
                }
                "socketConnected" -> {
                    Logger.d(TAG, "$channel:- $data")
                    return
                }
                "userRoleUpdated" -> {
                    Logger.d(TAG, "$channel:- $data")
                    return
                }
                "botsJoined" -> {
                    Logger.d(TAG, "$channel:- $data")
                    return
                }
                "botsLeft" -> {
                    Logger.d(TAG, "$channel:- $data")
                    return
                }
                else -> {
                }
            }
            Logger.d(TAG, "$channel:- $data")
        }
    }


    /**
     * Either transport in "disconnected" or "failed" means the session is still reconnecting, and
     * a missing transport counts as healthy. While reconnecting, DISCONNECTED is reported only
     * when transportUpdate is false; when both are healthy CONNECTED is always recorded and
     * reported.
     */
    private fun handleTransportOnReconnect(transportUpdate: Boolean) {
        var reconnecting = false
        if (mJMMediaSendTransport != null && (mJMMediaSendTransport?.connectionState == "disconnected" || mJMMediaSendTransport?.connectionState == "failed")) {
            reconnecting = true
        }
        if (mJMMediaReceiveTransport != null && (mJMMediaReceiveTransport?.connectionState == "disconnected" || mJMMediaReceiveTransport?.connectionState == "failed")) {
            reconnecting = true
        }
        if (reconnecting) {
            Logger.d(TAG, "handleTransportOnReconnect  JMCONNECTIONSTATE.DISCONNECTED")
            if (!transportUpdate) {
                val state = JMCONNECTIONSTATE.DISCONNECTED
                updateConnectionState(state)
                mRoomService?.onConnectionStateChanged(state)
            }
        } else {
            Logger.d(TAG, "handleTransportOnReconnect  JMCONNECTIONSTATE.CONNECTED")
            val state = JMCONNECTIONSTATE.CONNECTED
            updateConnectionState(state)
            mRoomService?.onConnectionStateChanged(state)
        }
    }

    fun getPeerId(): String? {
        return mLocalPeerId
    }

    /**
     * Keeps the server's order of peerId and volume pairs; one malformed entry drops the whole
     * update and the app is not called.
     */
    private fun setActiveSpeakers(params: JSONObject) {
        val data: MutableList<ActiveParticipant> = ArrayList()
        try {
            val peersArray = params.getJSONArray("audioProducers")
            for (i in 0 until peersArray.length()) {
                val id = peersArray.getJSONObject(i).getString("peerId")
                val volume = peersArray.getJSONObject(i).getInt("volume")
                data.add(ActiveParticipant(id, volume))
            }
            mRoomService!!.onTopSpeakers(data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Called from the polling job; initialises the network stats helper with the current mic and
     * cam producers if it is not yet initialised, then collects consumer stats and requests
     * producer stats. RoomStore must already exist because of the !!.
     */
    private fun getNetworkStats() {
        if (mNetWorkStats != null && !mNetWorkStats!!.initialised) {
            mNetWorkStats?.initNetworkStats(mMicProducer, mCamProducer)
        }
        mNetWorkStats?.getConsumerStats(mJMRoom!!)
        getProducerStatsFrmServer()
    }

    /**
     * Asks the server for stats on the receive and send transports, in that order, for the local
     * peer.
     */
    internal fun getTransportStats() {
        val transportIds = JSONArray()
        transportIds.put(mJMMediaReceiveTransport?.id)
        transportIds.put(mJMMediaSendTransport?.id)
        val transportStats = JSONObject()
        transportStats.put("peerId", mLocalPeerId)
        transportStats.put("transportIds", transportIds)
        mSocketConnection.getTransportStats(transportStats)
    }

    /**
     * Collects the local user's video, audio and share producer ids that are set, in that order,
     * and asks the server for their stats.
     */
    private fun getProducerStatsFrmServer() {
        Logger.d(TAG, "getProducerStatsFrmServer() for userId... $mLocalPeerId")
        val statsData = JSONObject()
        statsData.put("peerId", mLocalPeerId)
        val peerIds: MutableList<Any?> = ArrayList()
        val localPeerId = mJMRoom?.getJMLocalUser()
        if (localPeerId?.videoProducerId != null) peerIds.add(localPeerId.videoProducerId)
        if (localPeerId?.audioProducerId != null) peerIds.add(localPeerId.audioProducerId)
        if (localPeerId?.shareProducerId != null) peerIds.add(localPeerId.shareProducerId)
        statsData.put("producerIds", JSONArray(peerIds))
        mSocketConnection.getProducerStats(statsData)
    }

    /**
     * The camera is disabled on the worker, while every remote video consumer is paused locally
     * and on the server right away on the calling thread. RoomStore must exist because of the !!.
     */
    fun enableAudioOnlyMode() {
        Logger.d(TAG, "JMMedia AudioOnly Mode enabled .....")
        mRoomVideoDisabled = true;
        mJMMediaWorkHandler.post {
            disableCamImpl()
        }
        for (remoteUserEntry in mJMRoom!!.getRemoteUser().entries) {
            if (remoteUserEntry.value.getVideoConsumer() != null) {
                val consumer = remoteUserEntry.value.getVideoConsumer()
                if (consumer != null) {
                    pauseConsumer(consumer)
                }
            }
        }
    }

    /**
     * Only the listed users are restored: an existing video consumer is resumed, otherwise
     * subscribeMedia is used, which consumes only for users whose view was initialised.
     */
    fun disableAudioOnlyMode(userList: List<String>) {
        mRoomVideoDisabled = false
        for (peerId in userList) {
            val remoteUser = mJMRoom?.getRemoteUser(peerId)
            if (remoteUser != null) {
                remoteUser.videoProducerId
                if (remoteUser.getVideoConsumer() != null) {
                    remoteUser.getVideoConsumer()?.let { resumeConsumer(it) }
                    continue
                }
                subscribeMedia(peerId, MediaType.VIDEO.label)
            }
        }
    }

    /**
     * Stores the setting for future consumers, then pauses or resumes every remote audio consumer,
     * sending the server request even when the local consumer already had that state, and sets
     * each audio track's enabled flag to the opposite of the setting.
     */
    fun disableRemoteAudio(mRoomAudioDisabled: Boolean) {
        Logger.d(TAG, "disableRemoteAudio() $mRoomAudioDisabled")
        this.mRoomAudioDisabled = mRoomAudioDisabled;
        if (mJMRoom != null) {
            for (user in mJMRoom!!.getRemoteUser().values) {
                if (user?.getAudioConsumer() != null) {
                    if (mRoomAudioDisabled) {
                        if (!user.getAudioConsumer()?.isPaused!!) {
                            user.getAudioConsumer()?.pause();
                        }
                        val consumerObj = JSONObject()
                        consumerObj.put("consumerId", user.getAudioConsumer()?.id)
                        mSocketConnection.pauseConsumer(consumerObj)
                    } else {
                        val pausedStatus = user.getAudioConsumer()?.isPaused
                        if (pausedStatus!!) {
                            user.getAudioConsumer()?.resume();
                        }
                        val consumerData = JSONObject()
                        consumerData.put("consumerId", user.getAudioConsumer()?.id)
                        mSocketConnection.resumeConsumer(consumerData)
                    }
                }
                val mediaStreamTrack: MediaStreamTrack? = user.getAudioConsumer()?.track
                if (mediaStreamTrack is AudioTrack) {
                    (mediaStreamTrack as AudioTrack).setEnabled(!mRoomAudioDisabled)
                }
            }
        }
    }

    /**
     * Unwraps msgData from an incoming broadcast; a missing msgData throws before the app is
     * called.
     */
    private fun broadcastMessage(data: JSONObject?) {
        Logger.d(TAG, "Msg $data")
        val msgData = data?.getJSONObject("msgData")
        mRoomService!!.onBroadcastMessage(msgData!!)
    }

    private fun broadcastMessageToPeer(data: JSONObject?) {
        Logger.d(TAG, "Msg $data")
        val msgData = data?.getJSONObject("msgData")
        mRoomService!!.onBroadcastMessageToPeer(msgData!!)
    }

    /**
     * Wraps the message with the sender id and sends it to the whole room.
     */
    fun broadcastMessage(message: JSONObject, senderId: String) {
        val broadcastAllObj = JSONObject()
        broadcastAllObj.put("msgData", message)
        broadcastAllObj.put("peerId", senderId)
        mSocketConnection.broadcastMessage(broadcastAllObj)
    }

    /**
     * Same as broadcastMessage but adds targetPeerId so the server delivers it to one peer.
     */
    fun broadcastMessageToPeer(message: JSONObject, senderId: String, receiverId: String) {
        val broadcastPeerObj = JSONObject()
        broadcastPeerObj.put("msgData", message)
        broadcastPeerObj.put("peerId", senderId)
        broadcastPeerObj.put("targetPeerId", receiverId)
        mSocketConnection.broadcastMessageToPeer(broadcastPeerObj)
    }

    /**
     * Passes the message to the app's onError when a callback is set.
     */
    fun sendErrorMsg(errorMsg: String) {
        mRoomService?.onError(errorMsg)
    }

    /**
     * Only stores the type; configureLayers reads it at the next camera enable or reconnect.
     */
    fun setNetworkType(networkType: JMMediaConstants.NetworkType) {
        mNetworkType = networkType
    }

    /**
     * Appends without checking for an existing entry; a null id is ignored.
     */
    fun addToSubscribers(userid: String?) {
        if (userid != null) {
            mActiveVideoSubcribers.add(userid);
        }
    }

    /**
     * Removes one occurrence when present; a null or absent id leaves the list as is.
     */
    fun removeSubscriber(userid: String?) {
        if (userid != null && checkIfActiveSubscriber(userid)) {
            mActiveVideoSubcribers.remove(userid);
        }
    }
}
