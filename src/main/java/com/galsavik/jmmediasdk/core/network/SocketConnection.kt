/*
 * Wraps one Socket.IO client connection for a media room: socketConnect builds handshake options
 * from the caller's auth map, opens the socket and installs a catch-all incoming listener that
 * binds a dedicated handler the first time each event name arrives. Incoming events go to the
 * SocketJoinCallback (the socketConnected event and setup failure) or to the SocketRoomCallback
 * (everything else, plus reconnection state). The emit methods send one request each with an
 * acknowledgement; most only log the ack, while join, consume, produce, stats and restart ICE pass
 * parsed results to the room callback. Both callbacks are dereferenced with !! in handlers, so
 * they must be registered before socketConnect. setPeerId should be called before any
 * reconnection, since each reconnect attempt copies the stored peer id into the handshake auth
 * map.
 */
package com.galsavik.jmmediasdk.core.network

import com.galsavik.jmcore.Logger
import com.galsavik.jmmediasdk.JMCONNECTIONSTATE

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.client.SocketOptionBuilder
import io.socket.emitter.Emitter

import java.net.URI

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds at most one socket; each socketConnect call replaces mSocket and mOptions with new
 * instances.
 */
class SocketConnection {
    /**
     * Null until socketConnect succeeds; most emit methods dereference it with !! and throw if
     * called earlier, while restartIce, getTransportStats, consume, socketEmitSetDeviceStats and
     * the two layer setters skip the emit when it is null.
     */
    private var mSocket: Socket? = null
    private var mSocketRoomResponse: SocketRoomCallback? = null
    private var mSocketJoinResponse: SocketJoinCallback? = null
    /**
     * Kept after connecting so the reconnect_attempt listener can change the auth map before the
     * manager retries the handshake.
     */
    private var mOptions: IO.Options? = null
    private var mLocalPeerId: String? = null
    /**
     * Event names that already have a handler bound; each name is added once, on first arrival,
     * and no method here clears the list.
     */
    private var mSocketEventsList: MutableList<String> = ArrayList()
    /**
     * Set to CONNECTING by socketConnect and changed afterwards only by the manager reconnection
     * listeners; in this class CONNECTED is assigned only on a successful reconnect.
     */
    var connectionState: JMCONNECTIONSTATE = JMCONNECTIONSTATE.DISCONNECTED

    /**
     * Incoming event names given their own branch in the handler; every other name falls through
     * to onSocketResponse.
     */
    private object SocketEvents {
        const val CONNECTED = "socketConnected"
        const val RECONNECTED = "socketReconnected"
        const val MESSAGE = "message"
        const val CONNECT_ERROR = "connect_error"
    }

    /**
     * Receives room traffic: generic events, reconnection state and the parsed acks of join,
     * consume, produce, stats and restart ICE requests.
     */
    interface SocketRoomCallback {

        //this is the primary response for the socket events. Parsing of respective socket events should happen here
        @Throws(JSONException::class)
        fun onSocketResponse(eventName: String?, data: JSONObject?)

        //Called with the room's peers once join is acknowledged
        fun onJoinInRoom(users: JSONArray?)

        //Called when a consume request is acknowledged with status ok
        fun onConsume(data: JSONObject?)

        //Called with the produced kind, producer id and share flag once produce is acknowledged
        fun onSocketProduce(kind: String?, id: String?, isCamera: Boolean?)

        //Called with the transport stats ack
        @Throws(JSONException::class)
        fun onTransportStats(data: JSONObject?)

        //Called with the producer stats ack
        @Throws(JSONException::class)
        fun onProducerStats(data: JSONObject?)

        //Called with the restart ICE data when the ack status is ok
        fun onRestartIce(data: JSONObject?)

        //Need below response for socket connection/reconnection/disconnection
        fun onSocketStateChanged(state: JMCONNECTIONSTATE)
    }

    /**
     * Receives the socketConnected payload, or the failure of socketConnect to build or open the
     * socket.
     */
    interface SocketJoinCallback {
        //Called with the data of the socketConnected event
        fun onSocketJoinResponse(jsonObject: JSONObject?)

        //Called when the socket could not be set up
        fun onSocketJoinError()
    }

    /**
     * Same effect as assigning connectionState directly; used by the reconnection listeners.
     */
    fun updateConnectionState(state: JMCONNECTIONSTATE) {
        connectionState = state
    }

    /**
     * Read-only alias of connectionState.
     */
    val socketConnectionState: JMCONNECTIONSTATE
        get() = connectionState

    fun socketJoinResponseHandler(joinHandler: SocketJoinCallback?) {
        mSocketJoinResponse = joinHandler
    }

    fun socketRoomResponseHandler(roomHandler: SocketRoomCallback?) {
        mSocketRoomResponse = roomHandler
    }

    /**
     * Stored only; it takes effect when reconnect_attempt writes it into the auth map as "peerId".
     */
    fun setPeerId(peerId: String) {
        mLocalPeerId = peerId
    }

    /* SOCKET EMIT AND SOCKET CALLBACK RESPONSE*/
    fun socketConnect(receiveData: Map<String, String>, baseUrl: String?) {
        try {
            // Reconnection is retried up to 20 times, starting from a 1000 ms delay capped at 2000
            // ms with up to 50% random variation, so the first retry waits roughly 500 to 1500 ms.
            mOptions = SocketOptionBuilder.builder().build().let {
                it.reconnection = true
                it.reconnectionAttempts = 20
                it.reconnectionDelay = 1000
                it.reconnectionDelayMax = 2000
                it.randomizationFactor = 0.5
                it.path = SOCKET_PATH
                // The caller's map object itself becomes the auth payload, and it is the object
                // later modified when peerId is added.
                it.auth = receiveData
                it
            }
            // A null or malformed baseUrl makes URI.create throw here, which the catch below turns
            // into onSocketJoinError.
            mSocket = IO.socket(URI.create(baseUrl), mOptions)
            mSocket!!.connect()
            connectionState = JMCONNECTIONSTATE.CONNECTING
            if (mSocket != null) {
                // The catch-all listener sees every server event with the event name as its first
                // argument and is used only to discover names and bind per-name handlers.
                mSocket?.onAnyIncoming(SocketListener())
            }
            // Registers manager-level reconnection listeners once for this socket.
            networkCheck()
        } catch (exception: Exception) {
            // Any exception during setup, including from connect, is reported only through the
            // join callback, which must already be set.
            mSocketJoinResponse!!.onSocketJoinError()
        }
    }

    // Mirrors the manager's reconnection events into the connection state
    private fun networkCheck() {
        Logger.d(TAG, "In network check")
        // Fired by the manager before each retry; writing peerId into the shared auth map makes
        // the next handshake carry the stored peer id (null if setPeerId was never called).
        mSocket!!.io().on("reconnect_attempt", Emitter.Listener {
            Logger.d(TAG, "JMCONNECTIONSTATE.RECONNECTING")
            updateConnectionState(JMCONNECTIONSTATE.RECONNECTING)
            mOptions!!.auth["peerId"] = mLocalPeerId
            mSocketRoomResponse!!.onSocketStateChanged(JMCONNECTIONSTATE.RECONNECTING)
        })
        mSocket!!.io().on("reconnect", Emitter.Listener {
            Logger.d(TAG, "JMCONNECTIONSTATE.CONNECTED")
            updateConnectionState(JMCONNECTIONSTATE.CONNECTED)
            mSocketRoomResponse!!.onSocketStateChanged(JMCONNECTIONSTATE.CONNECTED)
        })
        // Fired after all 20 retries have failed, leaving the state DISCONNECTED.
        mSocket!!.io().on("reconnect_failed", Emitter.Listener {
            updateConnectionState(JMCONNECTIONSTATE.DISCONNECTED)
            Logger.d(TAG, "JMCONNECTIONSTATE.DISCONNECTED")
            mSocketRoomResponse!!.onSocketStateChanged(JMCONNECTIONSTATE.DISCONNECTED)
        })
    }

    /**
     * Inner class so it can reach mSocket, the bound-name list and both callbacks.
     */
    inner class SocketListener : Emitter.Listener {
        override fun call(vararg args: Any?) {
            //store socket event for future use, to avoid duplicate entries
            val eventName = args[0] as String
            // Binding only on first sight keeps one handler per name; a second "x" event finds "x"
            // in the list and binds nothing, so each event is dispatched once rather than once per
            // arrival.
            if (!mSocketEventsList.contains(eventName)) {
                mSocketEventsList.add(eventName)
                bindSocketEventToHandler(eventName)
            }
        }

        private fun bindSocketEventToHandler(eventName: String)
        {
            // An acknowledgement request, when present, arrives as the argument after the payload;
            // only position 1 is checked, i.e. a single payload item followed by the ack.
            mSocket!!.on(eventName, Emitter.Listener { args ->
                try {
                    if (((args.size > 1)
                                && (args[1] is Ack))
                    ) {
                        // The ok status is sent before the event is processed, so the server
                        // receives it even if parsing below fails.
                        Logger.d(TAG,
                            "Sending ack $eventName")
                        (args[1] as Ack).call(JSONObject().put("status", "ok"))
                    }
                    when (eventName) {
                        SocketEvents.CONNECTED -> {
                            val response = args[0] as JSONObject
                            mSocketJoinResponse!!.onSocketJoinResponse(response)
                        }
                        SocketEvents.RECONNECTED -> {
                            // The payload is an array of event objects, each replayed through
                            // onSocketResponse under its own "eventName".
                            handleSocketReconnect(args[0] as JSONArray)
                        }
                        SocketEvents.CONNECT_ERROR -> {
                            Logger.d(TAG,
                                "connect_error ",
                            )
                            // The error message is parsed as JSON only when it contains "status";
                            // {"status":401} reports DISCONNECTED, {"status":500} does nothing,
                            // and non-JSON text is only logged, and connectionState itself is left
                            // unchanged in every case.
                            val ex = args[0] as Exception
                            if (ex.message != null && ex.message!!.contains("status")) {
                                try {
                                    val errorObject = JSONObject(
                                        ex.message ?: ""
                                    )
                                    if (errorObject.has("status") && errorObject.getInt("status") == 401) {
                                        // 401: the user is not authorised, report the disconnection
                                        mSocketRoomResponse!!.onSocketStateChanged(JMCONNECTIONSTATE.DISCONNECTED)

                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        SocketEvents.MESSAGE -> {
                            val msgObj = args[0] as String
                        }
                        else -> {
                            // Every other event must carry a JSONObject as its first argument; any
                            // other payload type raises ClassCastException, which is logged below.
                            val socketEventsResponse = args[0] as JSONObject
                            mSocketRoomResponse!!.onSocketResponse(eventName, socketEventsResponse)
                        }
                    }
                } catch (cce: ClassCastException) {
                    Logger.e(TAG,
                        "Couldn't handle incoming socket event $eventName${cce.message}", )
                }
            })
        }

        /**
         * One exception ends the loop: with three events where the second lacks "eventName", the
         * first is delivered and the rest are dropped.
         */
        private fun handleSocketReconnect(socketEvents: JSONArray) {
            try {
                for (i in 0 until socketEvents.length()) {
                    val event = socketEvents.getJSONObject(i)
                    val eventName = event.getString("eventName")
                    mSocketRoomResponse!!.onSocketResponse(eventName, event)
                }
            } catch (e: Exception) {
                Logger.d(TAG, "Error in handle socket reconnect")            }
        }
    }

    fun joinRoom(joinData: JSONObject?) {
        // The ack's first element must be a JSONObject; its data.peers array goes to onJoinInRoom,
        // and a missing key is only printed.
        mSocket!!.emit(SocketEmitEvents.JOIN, joinData, Ack { response ->
            Logger.d(TAG,"Ack "+ response[0])
            val joinResponse = response[0] as JSONObject
            try {
                val peers = joinResponse.getJSONObject("data")
                    .getJSONArray("peers")
                mSocketRoomResponse!!.onJoinInRoom(peers)
            } catch (e: JSONException) {
                e.printStackTrace()            }
        })
    }

    private object SocketEmitEvents {
        const val RESUME_PRODUCER = "resumeProducer"
        const val CONNECT_WEBRTC_TRANSPORT = "connectWebRtcTransport"
        const val CONSUME_STREAM = "consume"
        const val JOIN = "join"
        const val PAUSE_PRODUCER = "pauseProducer"
        const val PEER_LEAVE = "peerLeave"
        const val RESTART_ICE = "restartIce"
        const val GET_STATS_TRANSPORT = "getTransportStats"
        const val PRODUCE = "produce"
        const val RESUME_CONSUMER = "resumeConsumer"
        const val CLOSE_PRODUCER = "closeProducer"
        const val PAUSE_CONSUMER = "pauseConsumer"
        const val SET_CONSUMERS_PREFEREDLAYERS =
            "setConsumersPreferedLayersNPriorities"
        const val SEND_BROADCAST_MESSAGE = "broadcastMessage"
        const val SEND_BROADCAST_MESSAGE_TO_PEER = "broadcastMessageToPeer"
        const val GET_STATS_PRODUCER = "getProducerStats"
        const val REQUEST_PRODUCER_END = "requestCloseProducer"
        const val SEND_USER_DYNAMIC_INFO = "userDynamicInfo"
        const val SET_CONSUMER_PREFERRED_LAYERS = "setConsumerPreferredLayers"
    }

    // below emit for current Producer End
    fun endProducer(localProducer: JSONObject?) {
        // Like the pause, resume, connect, end-call and broadcast emits below, the ack is only
        // logged and nothing reaches the callbacks.
        mSocket!!.emit(SocketEmitEvents.CLOSE_PRODUCER,
            localProducer,
            Ack { response ->
                Logger.d(TAG,
                    "Producer End Ack " + response[0],
                )
            })
    }

    // below emit requests a Producer End
    fun requestCloseProducer(localProducer: JSONObject?) {
        mSocket!!.emit(SocketEmitEvents.REQUEST_PRODUCER_END,
            localProducer,
            Ack { response ->
                Logger.d(TAG,
                    "Request Producer End Ack " + response[0],
                )
            })
    }

    // below emit for Restart ICE request
    fun restartIce(restartIce: JSONObject?) {
        if (mSocket != null) {
            // Only a "status" of "ok" forwards the "data" object; a missing "status" key makes
            // getString throw inside the ack.
            mSocket!!.emit(SocketEmitEvents.RESTART_ICE,
                restartIce,
                Ack { response ->
                    Logger.d(TAG,
                        "Restart Ice Ack " + response[0],
                    )
                    val restartIceResponse = response[0] as JSONObject
                    if ((restartIceResponse.getString("status") == "ok")) {
                        mSocketRoomResponse?.onRestartIce(restartIceResponse.getJSONObject("data"))
                    }
                })
        }
    }

    fun getTransportStats(data: JSONObject) {
        if (mSocket != null) {
            // The whole ack object is forwarded without any status check.
            mSocket!!.emit(SocketEmitEvents.GET_STATS_TRANSPORT,
                data,
                Ack { response ->
                    try {
                        mSocketRoomResponse?.onTransportStats(response[0] as JSONObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()        }
                })
        }
    }

    fun pauseProducer(localProc: JSONObject?) {
        mSocket!!.emit(SocketEmitEvents.PAUSE_PRODUCER,
            localProc,
            Ack { response ->
                Logger.d(TAG,
                    "Producer Pause Ack " + response[0],
                )
            })
    }

    fun resumeProducer(localProcRes: JSONObject?) {
        mSocket!!.emit(SocketEmitEvents.RESUME_PRODUCER,
            localProcRes,
            Ack { response ->
                Logger.d(TAG,
                    "Producer Resume Ack " + response[0],
                )
            })
    }

    /**
     * Only asks the server to remove the peer; the socket stays open and connectionState is not
     * changed here.
     */
    fun endCall(endCallId: JSONObject) {
        Logger.d(TAG,"End " + endCallId)
        mSocket!!.emit(SocketEmitEvents.PEER_LEAVE,
            endCallId,
            Ack { response ->
                Logger.d(TAG,"End call Ack " + response[0])
            })
    }

    fun getProducerStats(infoId: JSONObject?) {
        Logger.d(TAG,"getProducerStats()....")
        // Unlike getTransportStats, there is no null check on mSocket, and the room callback is
        // dereferenced with !!.
        mSocket!!.emit(SocketEmitEvents.GET_STATS_PRODUCER,
            infoId,
            Ack { response ->
                try {
                    mSocketRoomResponse!!.onProducerStats(response[0] as JSONObject)
                } catch (e: JSONException) {
                    e.printStackTrace()        }
            })
    }

    fun pauseConsumer(pcInfo: JSONObject?) {
        mSocket!!.emit(SocketEmitEvents.PAUSE_CONSUMER, pcInfo, Ack { response ->
            Logger.d(TAG,
                "Pause Consumer Id Ack " + response[0],
            )
        })
    }

    fun resumeConsumer(rcInfo: JSONObject?) {
        mSocket!!.emit(SocketEmitEvents.RESUME_CONSUMER,
            rcInfo,
            Ack { response ->
                Logger.d(TAG,
                    "Resume Consumer Id Ack " + response[0],
                )
            })
    }

    fun consume(data: JSONObject) {
        Logger.d(TAG,"Consume :  $data")
        if (mSocket != null) {
            // On status "ok" the whole ack object, not just its data, goes to onConsume; any other
            // status is only logged.
            mSocket!!.emit(SocketEmitEvents.CONSUME_STREAM,
                data,
                Ack { ack ->
                    Logger.d(TAG,
                        "consume Ack status " + ack[0],
                    )
                    val response = ack[0] as JSONObject
                    if ((response.getString("status") == "ok")) {
                        mSocketRoomResponse?.onConsume(response)
                    } else {
                        Logger.e(TAG,"Consume Error ...." )
                    }
                })
        }
    }

    fun connect(connectId: JSONObject?) {
        // Sends the transport connect request; the reply is only logged.
        mSocket!!.emit(SocketEmitEvents.CONNECT_WEBRTC_TRANSPORT,
            connectId,
            Ack { response ->
                Logger.d(TAG,
                    "Connect Ack " + response[0],
                )
            })
    }

    /**
     * Skipped silently when no socket exists; otherwise the ack is only logged.
     */
    fun socketEmitSetDeviceStats(deviceStats: JSONObject) {
        if (mSocket != null) {
            mSocket!!.emit(SocketEmitEvents.SEND_USER_DYNAMIC_INFO,
                deviceStats,
                Ack { response ->
                    Logger.d(TAG,
                        "userDynamicInfo Ack " + response[0],
                    )
                })
        }
    }

    fun produce(produceData: JSONObject) {
        // onSocketProduce mixes request and reply: a request
        // {"kind":"video","appData":{"share":true}} with ack {"data":{"id":"p1"}} yields ("video",
        // "p1", true); a missing key in either throws JSONException and the callback is skipped.
        mSocket!!.emit(SocketEmitEvents.PRODUCE, produceData, Ack { response ->
            Logger.d(TAG,
                "Produce Ack " + response[0],
            )
            val produceResponse = response[0] as JSONObject
            try {
                val id = produceResponse.getJSONObject("data").getString("id")
                val isCamera = produceData.getString("kind")
                val shareScreen =
                    produceData.getJSONObject("appData").getBoolean("share")
                mSocketRoomResponse!!.onSocketProduce(isCamera, id, shareScreen)
            } catch (e: JSONException) {
                e.printStackTrace()            }
        })
    }

    /**
     * Layer preferences for one consumer; compare setPreferredLayersPriority, which uses the
     * multi-consumer event.
     */
    fun setPreferredLayers(layerData: JSONObject) {
        if (mSocket != null) {
            mSocket!!.emit(SocketEmitEvents.SET_CONSUMER_PREFERRED_LAYERS,
                layerData,
                Ack { response ->
                    Logger.d(TAG,
                        "Preferred Layer Ack " + response[0],
                    )
                })
        }
    }

    /**
     * Sends layers and priorities for several consumers under the
     * setConsumersPreferedLayersNPriorities event.
     */
    fun setPreferredLayersPriority(layerData: JSONObject) {
        if (mSocket != null) {
            mSocket!!.emit(SocketEmitEvents.SET_CONSUMERS_PREFEREDLAYERS,
                layerData,
                Ack { response ->
                    Logger.d(TAG,
                        "Preferred Priority Ack " + response[0],
                    )
                })
        }
    }

    fun broadcastMessage(message: JSONObject) {
        mSocket!!.emit(SocketEmitEvents.SEND_BROADCAST_MESSAGE,
            message,
            Ack { response ->
                Logger.d(TAG,
                    "Broadcast Message Ack " + response[0],
                )
            })
    }

    /**
     * Same flow as broadcastMessage, but under the peer-targeted event name; the message object
     * must carry whatever target the server expects.
     */
    fun broadcastMessageToPeer(message: JSONObject) {
        mSocket!!.emit(SocketEmitEvents.SEND_BROADCAST_MESSAGE_TO_PEER,
            message,
            Ack { response ->
                Logger.d(TAG,
                    "Broadcast Peer Message Ack " + response[0],
                )
            })
    }

    companion object {
        private val TAG = SocketConnection::class.java.simpleName
        /**
         * Passed to the options as the handshake path appended to baseUrl.
         */
        private const val SOCKET_PATH = "/socket.io/"
    }
}
