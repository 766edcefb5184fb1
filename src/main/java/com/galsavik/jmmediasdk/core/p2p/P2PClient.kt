/*
 * Runs one WebRTC peer connection whose offers, answers and ICE candidates travel over a Socket.IO
 * connection. socketInitialise must run before createPeer, because createPeer emits on mSocket,
 * and createPeer must run before any offer, answer or candidate event arrives, because every
 * handler uses peer. A catch-all incoming listener registers a handler once per event name, and
 * that handler sends any ack and then dispatches the event. Connection or user-list events start
 * an offer. Incoming offers produce an answer. Both go out through the shared SDP observer, while
 * candidates flow out through rtcObserver and in through onRemotePeerIceCandidate.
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
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class P2PClient {
    private lateinit var peerConnectionFactory: PeerConnectionFactory
    private lateinit var mSocket: Socket
    private lateinit var peer: PeerConnection
    /**
     * Event names that already have a handler, so a repeated event never binds a second handler
     * that would process each later event twice.
     */
    private var mSocketEventsList = mutableListOf<String>()
    // The offer's fixed target until an offer names its sender.
    private var selectedUser = "123"
    private var mOptions: IO.Options? = null
    /**
     * Empty constraints used by both createOffer and createAnswer; callers may add entries to them
     * before an offer or answer is created.
     */
    val mediaConstraints = MediaConstraints()

    /**
     * Holds only a STUN server, so no relay candidates are gathered.
     */
    private val iceServers = listOf(
        PeerConnection.IceServer.builder("stun:stun.stunprotocol.org").createIceServer()
    )

    companion object {
        private const val TAG = "P2PClient"
    }

    inner class SocketListener() : Emitter.Listener {
        override fun call(vararg args: Any?) {
            // For onAnyIncoming listeners, the first argument is the event name and the payload
            // follows it.
            val eventName = args[0] as String
            Logger.d(TAG, "Incoming Socket Event $eventName")
            if (!mSocketEventsList.contains(eventName)) {
                mSocketEventsList.add(eventName)
                bindSocketEventToHandler(eventName)
            }
        }

        private fun bindSocketEventToHandler(eventName: String) {
            mSocket.on(eventName) { args ->
                try {
                    // The ack is sent before dispatch, so the sender gets {"status":"ok"} even
                    // when the handling below fails.
                    if (args.size > 1 && args[1] is Ack) {
                        Logger.d(TAG, "Sending ack $eventName")
                        (args[1] as Ack).call(JSONObject().apply {
                            put("status", "ok")
                        })
                    }
                    when (eventName) {
                        "update-user-list" -> {
                            val data = args[0] as JSONObject
                            Logger.d(TAG, "update-user-list:  $data")
                            onSocketConnected(data)
                        }
                        "socketConnected" -> {
                            val data = args[0] as JSONObject
                            Logger.d(TAG, "socketConnected $data")
                            onSocketConnected(data)
                        }
                        "mediaOffer" -> {
                            val data = args[0] as JSONObject
                            Logger.d(TAG, "mediaOffer:  $data")
                            onMediaOffer(data)
                        }
                        "mediaAnswer" -> {
                            val data = args[0] as JSONObject
                            Logger.d(TAG, "mediaAnswer:  $data")
                            onMediaAnswer(data)
                        }
                        "remotePeerIceCandidate" -> {
                            val data = args[0] as JSONObject
                            Logger.d(TAG, "remotePeerIceCandidate:  $data")
                            onRemotePeerIceCandidate(data)
                        }
                        else -> {
                            val data = args[0] as JSONObject
                            Logger.d(TAG, "Socket Event data ${args[0]}")
                        }
                    }
                } catch (exception: ClassCastException) {
                    Logger.e(TAG, "Couldn't handle incoming socket event $eventName${exception.message}")
                }
            }
        }
    }

    /**
     * Shared by every offer, answer and set-description call. Any description created through it
     * is set locally and then emitted as "mediaOffer", or as "mediaAnswer" when it is an answer.
     */
    private val sdpOvserver: SdpObserver = object : SdpObserver{
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            Logger.d(TAG, "sdpOvserver  onCreateSuccess....")
            // The local description is set through this same observer, so the set result reaches
            // onSetSuccess or onSetFailure.
            peer.setLocalDescription(this, sessionDescription)
            if (sessionDescription.type == SessionDescription.Type.ANSWER) {
                // The "from" value is what sendMediaAnswer reads as the recipient. For example, an
                // offer from "abc" sets selectedUser to "abc", and the answer is sent to "abc".
                sendMediaAnswer(sessionDescription, JSONObject().apply { put("from", selectedUser) })
            } else {
                sendMediaOffer(sessionDescription)
            }
        }

        override fun onCreateFailure(s: String) {
            Logger.d(TAG, "onCreateFailure $s")
        }

        override fun onSetSuccess() {
            Logger.d(TAG, "onSetSuccess")
        }

        override fun onSetFailure(s: String) {
            Logger.d(TAG, "onSetFailure $s")
        }
    }



    /**
     * Apart from onIceCandidate, each callback here only logs, so remote streams and data channels
     * are not attached to anything.
     */
    private val rtcObserver = object : PeerConnection.Observer {
        override fun onSignalingChange(state: PeerConnection.SignalingState?) {
            Logger.d(TAG, "rtcObserver  onSignalingChange....")
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
            Logger.d(TAG, "rtcObserver  onIceConnectionChange....")
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            Logger.d(TAG, "rtcObserver  onIceConnectionReceivingChange....")
        }

        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
            Logger.d(TAG, "rtcObserver  onIceGatheringChange....")
        }

        // Candidates go to selectedUser: the offer's sender, else the offer's fixed target.
        override fun onIceCandidate(iceCandidate: IceCandidate) {
            Logger.d(TAG, "rtcObserver  onIceCandidate....")
                    val data = JSONObject().apply {
                        put("to", selectedUser)
                        put("candidate", iceCandidate.sdp)
                        put("sdpMid", iceCandidate.sdpMid)
                        put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                    }
                    mSocket.emit("iceCandidate", data)
        }

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
            Logger.d(TAG, "rtcObserver  onIceCandidatesRemoved....")
        }

        override fun onAddStream(stream: MediaStream?) {
            Logger.d(TAG, "rtcObserver  onAddStream....")

        }

        override fun onRemoveStream(stream: MediaStream?) {
            Logger.d(TAG, "rtcObserver  onRemoveStream....")
        }

        override fun onDataChannel(channel: DataChannel?) {
            Logger.d(TAG, "rtcObserver  onDataChannel....")
        }

        override fun onRenegotiationNeeded() {
            Logger.d(TAG, "rtcObserver  onRenegotiationNeeded....")
        }

    }
    fun createPeer(context : Context) {
        Logger.d(TAG, "createPeer ....")
        // The factory must be initialized with the context before its builder is used.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions())
        peerConnectionFactory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
        // The !! throws if the factory returns no connection.
        peer = peerConnectionFactory.createPeerConnection(rtcConfig, rtcObserver)!!
        mSocket.emit("requestUserList")
    }

    /**
     * The payload is ignored, and each update-user-list or socketConnected event starts a fresh
     * offer on the same peer.
     */
    private fun onSocketConnected(data: JSONObject) {
        peer.createOffer(sdpOvserver, mediaConstraints)
    }

    private fun sendMediaOffer(sessionDescription: SessionDescription) {
        val data = JSONObject().apply {
            put("offer", sessionDescription.description)
            // The socket's own id tells the receiver where to send its answer.
            put("from", mSocket.id())
            put("to", "123")
        }

        Logger.d(TAG, "****** sendMediaOffer "+ data)
        mSocket.emit("mediaOffer", data)
    }

    private fun onMediaOffer(data: JSONObject) {
        val offerStr = data.getString("offer")
        // Remembering the sender lets the answer and later ICE candidates go back to this peer;
        // getString throws if "from" is missing.
        selectedUser = data.getString("from")
        val offer = SessionDescription(SessionDescription.Type.OFFER, offerStr)
        // The remote offer is applied before createAnswer, because an answer needs a remote offer
        // in place.
        peer.setRemoteDescription(sdpOvserver, offer)
        peer.createAnswer(sdpOvserver, mediaConstraints)
}

    private fun sendMediaAnswer(offer: SessionDescription, data: JSONObject) {
        val data = JSONObject().apply {
            put("answer", offer.description)
            // The answer goes to the "from" value of the passed object, which onCreateSuccess
            // fills with selectedUser.
            put("from", mSocket.id())
            put("to", data.getString("from"))
        }
        mSocket.emit("mediaAnswer", data)
    }

    private fun onMediaAnswer(data: JSONObject) {
        val answerStr = data.getString("answer")
        val answer = SessionDescription(SessionDescription.Type.ANSWER, answerStr)
        // Completes the offering side; the answer is only set as the remote description and
        // creates nothing further.
        peer.setRemoteDescription(sdpOvserver, answer)
    }

    private fun onRemotePeerIceCandidate(data: JSONObject) {
        // A payload without sdpMid and sdpMLineIndex gives an empty mid and m-line index 0.
        val iceResponse = data.getString("candidate")
        val iceCandiate = IceCandidate(data.optString("sdpMid"), data.optInt("sdpMLineIndex"), iceResponse)
        peer.addIceCandidate(iceCandiate)
    }

    fun socketInitialise() {
        Logger.d(TAG, "web socket initialisation....")
        try {
            val reconnectionAttempts = 10
            val reconnectionDelay = 1000L
            val reconnectionDelayMax = 5000L
            val randomizationFactor = 0.5
            // Socket.IO path on the server, not a transport name.
            var transport = "/p2papi/socket.io/"
            val auth = HashMap<String, String>()
            // The auth map is sent with the connection handshake.
            auth["meetingId"] = "0000000000"
            // Reconnection is disabled, so the attempt count, delays and randomization factor take
            // no effect, and a dropped socket stays closed.
            mOptions = SocketOptionBuilder.builder()
                .setReconnection(false)
                .setReconnectionAttempts(reconnectionAttempts)
                .setReconnectionDelay(reconnectionDelay)
                .setReconnectionDelayMax(reconnectionDelayMax)
                .setRandomizationFactor(randomizationFactor)
                .setPath(transport)
                .setAuth(auth)
                .build()


            mSocket = IO.socket(URI.create("https://signaling.example"), mOptions)
            mSocket.connect()
            // The catch-all listener is attached right after connect, and the events it sees drive
            // all later signaling.
            mSocket.onAnyIncoming(SocketListener())
        } catch (e : Exception) {
            Logger.d(TAG, "socket connection exception $e....")
        }
    }
}
