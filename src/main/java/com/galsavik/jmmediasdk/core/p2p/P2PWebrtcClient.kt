/*
 * Runs a peer-to-peer WebRTC call whose offers, answers, ICE candidates and peer list are
 * exchanged over a Socket.IO signalling connection. The construction step sets up the WebRTC
 * globals and the front camera. A caller then runs socketInitialise, initializeWebrtcClient and
 * the two surface-view initialisers before media starts, because the socket, listener, peer
 * connection and views are lateinit or nullable and the later calls use them. Incoming socket
 * events go through SocketListener into handleSocketEvent, which updates remotePeerId or drives
 * the offer/answer and candidate exchange. Outgoing offers and ICE candidates always target
 * remotePeerId[0], so the order of that list decides who is called.
 */
package com.galsavik.jmmediasdk.core.p2p

import android.content.Context
import com.galsavik.jmcore.Logger
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.client.SocketOptionBuilder
import io.socket.emitter.Emitter
import java.net.URI
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.EglUtils

/**
 * Class to manage p2p webRTC connection
 *
 */
class P2PWebrtcClient(var mContext: Context, private var mName: String) {

    private var mOptions: IO.Options? = null
    private lateinit var mSocket: Socket
    private var mPeerConnection: PeerConnection? = null
    /**
     * Filled once by the init block with a single public STUN server and used for every peer
     * connection this instance creates.
     */
    private val iceServerList: MutableList<PeerConnection.IceServer> = mutableListOf()
    var mLocalPeerId: String? = null
    /**
     * Order matters: index 0 is the peer that offers and ICE candidates are sent to, and the
     * user-list handler keeps it free of the local id.
     */
    var remotePeerId: MutableList<String> = mutableListOf()
    /**
     * One shared EGL context used by the codec factories, both renderers and the capture texture
     * helper, so frames can move between them without leaving that context.
     */
    private val eglBaseContext: EglBase.Context = EglUtils.getRootEglBase().eglBaseContext
    private lateinit var mP2PListener: P2Plistener
    private var localVideoTrack: VideoTrack? = null
    private var localAudioTrack: AudioTrack? = null
    /**
     * Lazy, so reading it also creates mPeerConnectionFactory on first use.
     */
    private val localVideoSource: VideoSource by lazy {
        mPeerConnectionFactory.createVideoSource(false)
    }
    private var localAudioSource: AudioSource? = null
    private lateinit var localSurfaceView: SurfaceViewRenderer
    private lateinit var remoteSurfaceView: SurfaceViewRenderer
    /**
     * Built while the object is being constructed, so a device without a front camera makes the
     * constructor throw.
     */
    private val videoCapturer: CameraVideoCapturer = getVideoCapturer(mContext)
    /**
     * Used for both createOffer and createAnswer, asking to receive audio and video from the
     * remote side.
     */
    private val mediaConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
    }
    private var localTrackId = ""
    private var localStreamId = ""
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * Event names already bound to a handler, so each name gets at most one mSocket.on
     * registration.
     */
    private var mSocketEventsList: MutableList<String> = mutableListOf()

    companion object {
        val TAG = "P2PWebrtcClient"
    }

    init {
        // PeerConnectionFactory.initialize must come before any factory is built; the factory is
        // lazy, so it is first created later, after this call.
        initPeerConnectionFactory()

        // creating iceServer
        val iceServer = PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer()
        iceServerList.add(iceServer)
    }

    private fun addIceCandidateToPeer(iceCandidate: IceCandidate) {
        mPeerConnection?.addIceCandidate(iceCandidate)
    }

    private fun createPeerConnection(): PeerConnection? {
        // Only onIceCandidate and onAddStream do real work; the other callbacks log or do nothing.
        mP2PConnectionObserver = object : P2PConnectionObserver() {
            override fun onSignalingChange(newState: PeerConnection.SignalingState) {

            }

            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
                Logger.d(TAG, "onIceConnectionChange")
            }

            override fun onIceConnectionReceivingChange(receiving: Boolean) {
            }

            override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            }

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                Logger.d(TAG, "connection status $newState")
            }

            override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
            }

            override fun onIceCandidate(iceCandidate: IceCandidate) {
                super.onIceCandidate(iceCandidate)
                // Each locally gathered candidate is sent right away; with an empty remotePeerId
                // it is dropped, not queued.
                sendIceCandidate(iceCandidate)
            }

            override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {
            }

            override fun onRemoveStream(mediaStream: MediaStream) {
                Logger.d(TAG, "onRemoveStream")
            }

            override fun onRemoveTrack(receiver: RtpReceiver) {
                Logger.d(TAG, "onRemoveTrack")
            }

            override fun onTrack(transceiver: RtpTransceiver) {
                Logger.d(TAG, "onTrack")
            }

            override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent) {

            }

            override fun onRenegotiationNeeded() {
                Logger.d(TAG, "onRenegotiationNeeded")
            }

            override fun onAddStream(mediaStream: MediaStream) {
                super.onAddStream(mediaStream)
                Logger.d(TAG, "p2p new stream available")
                try {
                    // Shows only the first remote video track; a stream with no video tracks, or a
                    // remote view not yet initialised, throws here and is caught below.
                    mediaStream.videoTracks?.get(0)?.addSink(remoteSurfaceView)
                    Logger.d(TAG, "video : " + mediaStream.audioTracks?.size)
                    Logger.d(TAG, "audio : " + mediaStream.videoTracks?.size)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        // Returns null if the factory cannot build the connection, and the callers below then
        // mostly skip their work through safe calls.
        return mPeerConnectionFactory.createPeerConnection(iceServerList, mP2PConnectionObserver)
    }

    private var mP2PConnectionObserver: P2PConnectionObserver? = null

    // creating peer connection factory
    private fun createPeerConnectionFactory(): PeerConnectionFactory {
        val options = PeerConnectionFactory.Options()
        // Both flags keep the library defaults: encryption on, network monitoring on.
        options.disableEncryption = false
        options.disableNetworkMonitor = false

        return PeerConnectionFactory.builder()
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(
                    eglBaseContext, true, true
                )
            )
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBaseContext))
            .setOptions(options)
            .createPeerConnectionFactory()
    }

    /**
     * Lazy so that it is built only after initialize in the init block has run.
     */
    private val mPeerConnectionFactory: PeerConnectionFactory by lazy {
        createPeerConnectionFactory()
    }

    // returns camera as video capturer
    private fun getVideoCapturer(context: Context): CameraVideoCapturer {
        val cameraEnumerator = Camera2Enumerator(context)
        var cameraDeviceName: String? = null
        val camDeviceNames = cameraEnumerator.deviceNames
        // iterate to get front facing camera
        for (deviceName in camDeviceNames) {
            if (cameraEnumerator.isFrontFacing(deviceName)) {
                cameraDeviceName = deviceName
                break
            }
        }
        val videoCapturer: CameraVideoCapturer? =
            cameraDeviceName?.let { cameraEnumerator.createCapturer(it, null) }

        // Throws when no front camera exists or the capturer cannot be created.
        return videoCapturer ?: throw IllegalStateException()
    }

    // initialise peerconnection factory
    private fun initPeerConnectionFactory() {
        val initializationOptions =
            PeerConnectionFactory.InitializationOptions.builder(mContext)
                .setEnableInternalTracer(true)
                .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                .createInitializationOptions()
        PeerConnectionFactory.initialize(initializationOptions)
    }

    // initialize surface view renderer
    private fun initSurfaceView(surfaceViewRenderer: SurfaceViewRenderer) {
        surfaceViewRenderer.let {
            // No mirroring and hardware scaling on; init binds the view to the shared EGL context
            // without renderer event callbacks.
            it.setMirror(false)
            it.setEnableHardwareScaler(true)
            it.init(eglBaseContext, null)
        }
    }

    // handle ice candidate from remote peer
    private fun onRemotePeerIceCandidate(dataObject: JSONObject) {
        // getString throws JSONException if "candidate" is missing, and handleSocketEvent does not
        // catch that.
        val strICE = dataObject.getString("candidate")
        val iPos = strICE.indexOf(":candidate:") + 1
        var strCID = ""
        strCID = if (iPos > 0) strICE.substring(0, iPos) else "audio"
        // optString and optInt fall back to an empty mid and line index 0 when the sender omits
        // those fields.
        val iceCandidate = IceCandidate(dataObject.optString("sdpMid"), dataObject.optInt("sdpMLineIndex"), strICE)
        mPeerConnection?.addIceCandidate(iceCandidate)
    }

    private fun sendMediaAnswer(sessionDescription: SessionDescription, userId: String) {
        // The answer goes to userId, the sender of the offer; with an empty list nothing is sent,
        // only logged.
        if (remotePeerId.size > 0) {
            val dataObj = JSONObject()
            dataObj.put("answer", sessionDescription.description)
            dataObj.put("from", mLocalPeerId)
            dataObj.put("to", userId)
            mSocket.emit("mediaAnswer", dataObj)
            Logger.d(TAG, "sendMediaAnswer from $mLocalPeerId" + " to " + userId)
        } else {
            Logger.d(TAG, "no remote peers available to send media answer")
        }
    }

    private fun sendMediaOffer(userId: String, sessionDescription: SessionDescription) {
        // Unlike the answer, the offer is addressed to remotePeerId[0]; with no peers it is only
        // logged.
        if (remotePeerId.size > 0) {
            val dataObject = JSONObject()
            dataObject.put("offer", sessionDescription.description)
            dataObject.put("from", mLocalPeerId)
            dataObject.put("to", remotePeerId[0])
            Logger.d(TAG, "****** sendMediaOffer $dataObject")
            mSocket.emit("mediaOffer", dataObject)
            Logger.d(TAG, "from $mLocalPeerId" + " to " + remotePeerId[0])
        } else {
            Logger.d(TAG, "******No remote Peers available to offer")
        }
    }

    private fun startCapturingCamera() {
        Logger.d(TAG, "startCapturingCamera")
        // Reuses an existing helper, so repeated starts share one capture thread and texture; a
        // new one is named after the calling thread.
        surfaceTextureHelper = surfaceTextureHelper
            ?: SurfaceTextureHelper.create(Thread.currentThread().name, eglBaseContext)
        // Needs localSurfaceView to be set through initLocalSurfaceView first, or the lateinit
        // read throws.
        videoCapturer.initialize(
            surfaceTextureHelper,
            localSurfaceView.context,
            localVideoSource.capturerObserver
        )
        // Asks for 1280x720 at 15 frames per second; the camera may pick the closest format it
        // supports.
        videoCapturer.startCapture(1280, 720, 15)
        // With username "bob" set in initializeWebrtcClient, the track id is "bob_track_video";
        // without it the id is "_video".
        localVideoTrack =
            mPeerConnectionFactory.createVideoTrack(
                localTrackId + "_video",
                localVideoSource
            )
        localVideoTrack?.addSink(localSurfaceView)
        // localStream is null unless startLocalStreaming ran first, in which case the track is
        // only shown locally.
        localStream?.addTrack(localVideoTrack)
    }

    private fun startLocalStreaming() {
        Logger.d(TAG, "startLocalStreaming")
        // A new stream is created on every call, while the audio source and track below are
        // created once and then reused.
        localStream = mPeerConnectionFactory.createLocalMediaStream(localStreamId)
        startCapturingCamera()
        localAudioSource = localAudioSource ?: mPeerConnectionFactory.createAudioSource(MediaConstraints())
        localAudioTrack = localAudioTrack
            ?: mPeerConnectionFactory.createAudioTrack(localTrackId + "_audio", localAudioSource)
        localAudioTrack!!.setEnabled(true)
        localAudioTrack!!.setVolume(100.toDouble())
        localStream?.addTrack(localAudioTrack)
        // Adds the whole stream to the connection, so tracks added later through toggleAudio
        // travel with the same stream.
        mPeerConnection?.addStream(localStream)
    }

    private var localStream: MediaStream? = null

    private fun stopCapturingCamera() {
        Logger.d(TAG, "stopCapturingCamera")
        // Disposes the capturer itself, not only stopping it, before detaching the track from the
        // view and the stream.
        videoCapturer.dispose()
        localVideoTrack?.removeSink(localSurfaceView)
        localSurfaceView.clearImage()
        localStream?.removeTrack(localVideoTrack)
        localVideoTrack?.dispose()
        localVideoTrack = null
    }

    fun closeConnection() {
        try {
            // Teardown runs from tracks to sources to the connection, factory, view and socket; an
            // exception at any step skips all later steps.
            mPeerConnection?.close()
            localAudioTrack?.let { localStream?.removeTrack(it) }
            localVideoTrack?.let { localStream?.removeTrack(it) }
            localAudioTrack?.dispose()
            localVideoTrack?.dispose()
            videoCapturer.dispose()
            localVideoSource.dispose()
            localAudioSource?.dispose()
            surfaceTextureHelper?.dispose()
            // dispose returns Unit, so the elvis branch runs only when there is no peer
            // connection; otherwise localStream is left to the connection's disposal.
            mPeerConnection?.dispose() ?: localStream?.dispose()
            mPeerConnectionFactory.dispose()
            localSurfaceView.release()
            mSocket.disconnect()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun createAnswer(data: JSONObject) {
        // getString throws when "offer" is missing; the SDP is taken as is, with no check of its
        // type.
        val sdp = SessionDescription(
            SessionDescription.Type.OFFER,
            data.getString("offer")
        )
        mPeerConnection?.setRemoteDescription(P2PSdpObserver(), sdp)
        val fromId = data.getString("from")
        // The answer is created, set as the local description, and sent to "from" only after that
        // set succeeds; failures in either step reach only P2PSdpObserver.
        mPeerConnection?.createAnswer(object : P2PSdpObserver() {
            override fun onCreateSuccess(sess: SessionDescription) {
                super.onCreateSuccess(sess)
                mPeerConnection?.setLocalDescription(object : P2PSdpObserver() {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        sendMediaAnswer(sess, fromId)
                    }
                }, sess)
            }
        }, mediaConstraints)
    }

    fun createOffer(target: String) {
        // Unlike createAnswer, this uses !!, so calling it before initializeWebrtcClient throws a
        // NullPointerException.
        mPeerConnection!!.createOffer(object : P2PSdpObserver() {
            override fun onCreateSuccess(sess: SessionDescription) {
                super.onCreateSuccess(sess)
                mPeerConnection!!.setLocalDescription(object : P2PSdpObserver() {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        sendMediaOffer(target, sess)
                    }
                }, sess)
            }
        }, mediaConstraints)
    }

    /**
     * Returns the peer that offers and candidates go to, or null while no remote peer is known.
     */
    fun firstRemotePeerId(): String? {
        Logger.d(TAG, "getRemotePeerId " + remotePeerId.size)

        if (remotePeerId.size > 0)
            return remotePeerId[0]

        return null
    }

    //Initializing
    fun initLocalSurfaceView(localView: SurfaceViewRenderer) {
        localSurfaceView = localView
        initSurfaceView(localView)
        // Sends the user-list request at once, so socketInitialise must have run, or reading
        // lateinit mSocket throws.
        requestUserList()
    }

    fun initRemoteSurfaceView(remoteView: SurfaceViewRenderer) {
        initSurfaceView(remoteView)
        // Must run before a remote stream arrives; onAddStream reads this field.
        remoteSurfaceView = remoteView
    }

    fun initializeWebrtcClient(username: String, p2PListener: P2Plistener) {
        mName = username
        // These ids name the local stream and tracks, so this call must come before
        // startLocalStreaming.
        localTrackId = "${username}_track"
        localStreamId = "${username}_stream"
        mP2PListener = p2PListener
        // Each call builds a new peer connection and replaces the old one without closing it.
        mPeerConnection = createPeerConnection()
    }

    // apply the remote answer to the peer connection
    fun onRemoteSessionReceived(data: JSONObject) {
        val sdp = SessionDescription(
            SessionDescription.Type.ANSWER,
            data.getString("answer")
        )
        // Applied with a plain observer, so a rejected answer is only reported inside
        // P2PSdpObserver.
        mPeerConnection?.setRemoteDescription(P2PSdpObserver(), sdp)
    }

    fun requestUserList() {
        // Refreshes the local id from the socket; the user-list handler ignores updates while this
        // is still null.
        mLocalPeerId = mSocket.id()
        Logger.d(TAG, "requestUserList : local peerid is $mLocalPeerId")
        mSocket.emit("requestUserList", "0481537254")
    }

    //send local ice candidate to remote user
    fun sendIceCandidate(iceCandidate: IceCandidate) {
        if (remotePeerId.size > 0) {
            val dataObject = JSONObject()
            // Field names match what onRemotePeerIceCandidate reads on the receiving side:
            // candidate, sdpMid and sdpMLineIndex.
            dataObject.put("to", remotePeerId[0])
            dataObject.put("candidate", iceCandidate.sdp)
            dataObject.put("sdpMid", iceCandidate.sdpMid)
            dataObject.put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
            dataObject.put("from", mLocalPeerId)
            mSocket.emit("iceCandidate", dataObject)
            Logger.d(TAG, "sending IceCandidate from $mLocalPeerId to ${remotePeerId[0]}")
            Logger.d(TAG, "IceCandidate $iceCandidate")
        } else {
            Logger.d(TAG, "no remote peers available to sendIceCandidate")
        }
    }

    // configuring socket and listen to socket events
    fun socketInitialise() {
        Logger.d(TAG, "socketInitialise....")
        try {
            val map: MutableMap<String, String> = HashMap()
            map["meetingId"] = "0481537254"
            // The auth map is sent with the handshake, and path overrides the default Socket.IO
            // endpoint path.
            mOptions = SocketOptionBuilder.builder().build().apply {
                reconnection = false
                reconnectionAttempts = 10
                reconnectionDelay = 1000L
                reconnectionDelayMax = 1000L * 5
                randomizationFactor = 0.5
                path = "/p2papi/socket.io/"
                auth = map
            }
            mSocket = IO.socket(URI.create("https://signaling.example"), mOptions)
            // Listening starts right after connect; events are bound lazily by SocketListener
            // instead of with fixed mSocket.on calls.
            mSocket.connect()
            mSocket.onAnyIncoming(SocketListener())
            mLocalPeerId = mSocket.id()
            Logger.d(TAG, "local peerid is $mLocalPeerId")
        } catch (e: Exception) {
            // A failure here is only logged, leaving mSocket possibly uninitialised, so later
            // socket calls would throw.
            Logger.d(TAG, "socket connection exception $e....")
        }
    }

    fun switchCamera() {
        // A null handler means the result of the switch is not reported back.
        videoCapturer.switchCamera(null)
    }

    fun toggleAudio(isEnable: Boolean) {
        if (isEnable) {
            // Audio is muted by detaching the track from the stream, not by disabling it; the
            // track object is kept for re-adding.
            localStream?.addTrack(localAudioTrack)
        } else {
            localStream?.removeTrack(localAudioTrack)
        }
    }

    fun toggleVideo(stopCamera: Boolean) {
        try {
            if (stopCamera) {
                // true stops the camera; false starts a full new local stream through
                // startLocalStreaming, audio included.
                stopCapturingCamera()
            } else {
                startLocalStreaming()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Sees every incoming event, and on the first sighting of a name registers a dedicated handler
     * for it.
     */
    inner class SocketListener : Emitter.Listener {

        override fun call(vararg args: Any) {
            val event = args[0] as String
            Logger.d(TAG, "Incoming Socket Event $event")
            if (!mSocketEventsList.contains(event)) {
                mSocketEventsList.add(event)
                bindSocketEventToHandler(event)
            }
        }

        private fun bindSocketEventToHandler(event: String) {
            mSocket.on(event, Emitter.Listener { args ->
                handleSocketEvent(event, this@P2PWebrtcClient, args)
            })
        }
    }

    /**
     * client is always this instance, passed in from bindSocketEventToHandler; only
     * ClassCastException is caught, so JSON errors from the handlers propagate.
     */
    private fun handleSocketEvent(event: String, client: P2PWebrtcClient, args: Array<out Any>) {
        try {
            // Send Ack if provided App registered a callback
            if (args.size > 1 && args[1] is Ack) {
                Logger.d(TAG, "Sending ack $event")
                val ackFn = args[1] as Ack
                val ackResult = JSONObject()
                ackResult.put("status", "ok")
                ackFn.call(ackResult)
            }

            when (event) {
                "socketConnected" -> {
                    val socketStatus = args[0] as JSONObject
                    Logger.d(TAG, "socketConnected $socketStatus")
                }
                "remotePeerIceCandidate" -> {
                    val dataObject = args[0] as JSONObject
                    Logger.d(TAG, "remotePeerIceCandidate:  $dataObject")
                    client.onRemotePeerIceCandidate(dataObject)
                }
                "update-user-list" -> {
                    val dataObject = args[0] as JSONObject
                    Logger.d(TAG, "update-user-list :  $dataObject")
                    // Updates are ignored until mLocalPeerId is known. Ids missing from an
                    // update are dropped and only new ids are appended, so onUserJoined fires
                    // once per new peer.
                    if (dataObject.length() > 0 && client.mLocalPeerId != null) {
                        // Example: local "A", list ["B","C"], userIds ["A","C","D"]; retainAll
                        // leaves ["C"], the loop skips "A" and "C" and appends "D", giving
                        // ["C","D"] and one onUserJoined("D").
                        val mJsonArray = dataObject.getJSONArray("userIds")
                        val jsonElementsListSize = mJsonArray.length()
                        val currentIds = (0 until jsonElementsListSize).map { mJsonArray.getString(it) }
                        client.remotePeerId.retainAll(currentIds)
                        for (i in 0 until jsonElementsListSize) {
                            val arrMember = mJsonArray.getString(i)
                            if (arrMember != client.mLocalPeerId && !client.remotePeerId.contains(arrMember)) {
                                client.remotePeerId.add(arrMember)
                                client.mP2PListener.onUserJoined(arrMember)
                            }
                        }
                    }
                }
                "mediaAnswer" -> {
                    val dataObject = args[0] as JSONObject
                    Logger.d(TAG, "mediaAnswer:  $dataObject")
                    client.onRemoteSessionReceived(dataObject)
                }
                "mediaOffer" -> {
                    val dataObject = args[0] as JSONObject
                    Logger.d(TAG, "mediaOffer:  $dataObject")
                    client.createAnswer(dataObject)
                }
                else -> {
                    // Unknown events are only logged, but a payload that is not a JSONObject still
                    // throws ClassCastException, which is logged below.
                    val dataObject = args[0] as JSONObject
                    Logger.d(TAG, "Socket Event data " + args[0])
                }
            }
        } catch (e: ClassCastException) {
            Logger.e(TAG, "Couldn't handle incoming socket event " + event + e.message)
        }
    }
}
