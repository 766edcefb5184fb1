/*
 * Keeps one OkHttp WebSocket open, sends outgoing JSON events over it and routes each incoming
 * event either to the chat, live-stream and recording handler or to participant update events.
 * initializeSocket opens the socket and starts a coroutine that watches the shared event flow for
 * StartPingPong and StopPingPong. onOpen emits StartPingPong, which starts a periodic pingPong
 * job, and closeSocket emits StopPingPong. Each received message that has an "event" key is
 * acknowledged on a new thread and then parsed on the main thread. The listener callbacks and
 * closeSocket reset the connection state held in webSocketClient, isConnected and status.
 */
package com.lorlania.core.websocket

import android.os.Handler
import android.os.Looper

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.main.event.SocketParticipantLeave
import com.lorlania.core.main.event.SocketParticipantUpdate
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.launchPeriodicAsync
import com.lorlania.core.utils.preferences.PreferenceHelper
import com.lorlania.core.websocket.model.RoomConnectionStatusActionType
import com.lorlania.core.websocket.model.RoomConnectionStatusEventType
import com.lorlania.core.websocket.model.RoomConnectionStatusUpdate
import com.lorlania.core.websocket.model.SocketMessageEvent
import com.lorlania.core.websocket.model.StartPingPong
import com.lorlania.core.websocket.model.StopPingPong
import com.lorlania.core.websocket.model.chatEventList
import com.lorlania.core.websocket.model.getRoomConnectionStatus
import com.lorlania.core.websocket.model.getLiveStreamEventList
import com.lorlania.core.websocket.model.recordingEvent

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

class CoreWebSocketManager(
    private val preferenceHelper: PreferenceHelper,
    private val socketMessage: ISocketMessage,
    private val socketOkHttp: OkHttpClient,
    private val socketRequest: Request,
    private val socketSharedFlowEvent: SharedEventFlow<SocketMessageEvent>,
    private val participantUpdateEventFlow: SharedEventFlow<ParticipantUpdateEvent>,
) : WebSocketManager {
    /**
     * Holds messages sent while no socket exists; they are drained only by sendMessage, inside
     * synchronized(this).
     */
    private val messageQueue: Queue<String> = LinkedList()
    /**
     * Listener callbacks compare against this reference, so close and failure events from a
     * replaced socket leave the state alone.
     */
    var webSocketClient: WebSocket? = null
    /**
     * Cancelled and relaunched on each initializeSocket call, so only one flow observer runs at a
     * time.
     */
    private var socketEventJob: Job? = null
    /**
     * Handle of the periodic ping job; startPingPong cancels the old handle before storing a new
     * one.
     */
    private var fetchTimer: Deferred<Unit>? = null
    /**
     * Set to true only in onOpen; every close path and closeSocket set it back to false.
     */
    var isConnected: Boolean = false
        private set
    /**
     * Lets socketResponseParse run every handler on the main thread, whichever OkHttp thread
     * received the message.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Declared var because closeSocket cancels this scope and initializeSocket builds a new one;
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Only CONNECTED and DISCONNECTED are ever assigned here; sendMessage reads it after it has
     * found no socket.
     */
    private var status = ConnectionStatus.DISCONNECTED

    enum class ConnectionStatus {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    /**
     * Suspends for as long as socketEventJob lives; the filter drops every other
     * SocketMessageEvent, so only the ping control events reach the when.
     */
    private suspend fun observerSocketSharedFlowEvent() {
        socketSharedFlowEvent.events
            .filter { it == StartPingPong || it == StopPingPong }
            .collect { event ->
                when {
                    event == StartPingPong -> {
                        startPingPong()
                    }

                    event == StopPingPong -> {
                        stopPingPong()
                    }
                }
            }

    }

    /**
     * Update events emit one SocketParticipantUpdate per entry in jioParticipants, and a null list
     * emits nothing. Refresh events with action "leave" and a non-null sourceId emit
     * SocketParticipantLeave. Any other event type is only logged. Emission runs in
     * coroutineScope, so it does not happen once closeSocket has cancelled that scope.
     */
    private fun roomConnectionStatusEvent(roomConnectionStatusUpdate: RoomConnectionStatusUpdate) {
        Logger.debug(TAG, "roomConnectionStatusUpdate : $roomConnectionStatusUpdate")
        when (roomConnectionStatusUpdate.eventType) {
            RoomConnectionStatusEventType.Update.eventType -> {
                // A RemoveParticipant update returns before any emission.
                if (roomConnectionStatusUpdate.actionType == RoomConnectionStatusActionType.RemoveParticipant.actionType)
                    return
                coroutineScope.launch {
                    roomConnectionStatusUpdate.jioParticipants?.forEach {
                        val socketParticipantUpdate = SocketParticipantUpdate(it)
                        participantUpdateEventFlow.invokeEvent(socketParticipantUpdate)
                    }
                }
            }

            RoomConnectionStatusEventType.Refresh.eventType -> {
                coroutineScope.launch {
                    // Refresh actions other than "leave" are ignored.
                    if (roomConnectionStatusUpdate.actionType == "leave")
                        roomConnectionStatusUpdate.sourceId?.let {
                            participantUpdateEventFlow.invokeEvent(SocketParticipantLeave(it))
                        }
                }
            }
        }
    }


    private companion object {
        private const val TAG = "CoreWebSocketManager"
    }

    /**
     * Does nothing for an empty name. Otherwise it sends
     * {"event":"ack","data":{"originalEvent":name,"timestamp":epoch millis}} from a new thread on
     * each call, so the caller does not wait for the lock inside sendMessage.
     */
    fun sendAckEvent(responseEvent: String) {
        if (responseEvent.isNotEmpty()) {
            Thread(Runnable {
                try {
                    val eventJsonObj = JSONObject()
                    eventJsonObj.put("event", "ack")
                    val dataJsonObj = JSONObject()
                    dataJsonObj.put("originalEvent", responseEvent)
                    dataJsonObj.put("timestamp", System.currentTimeMillis())
                    eventJsonObj.put("data", dataJsonObj)
                    sendMessage(eventJsonObj.toString())
                } catch (e: Exception) {
                    Logger.error(TAG, e.fillInStackTrace().toString())
                }
            }).start()

        }
    }

    /**
     * While a socket exists, queued messages are sent to it first and then the message itself.
     * Queued messages leave only from this method, under the instance lock, when a socket exists
     * or status is CONNECTED at that call.
     */
    private fun sendMessage(message: String) {
        synchronized(this) {
            // send right away when a socket exists, otherwise queue the message
            webSocketClient?.let {
                // The queue is drained before the new message, so earlier messages go out in their
                // original order.
                while (!messageQueue.isEmpty()) {
                    // poll returns null on an empty queue, and the break guards that case.
                    val msg = messageQueue.poll() ?: break
                    it.send(msg)
                }
                it.send(message)
                return
            }
            // With no socket the message only waits here; a later sendMessage call that finds a
            // socket sends it.
            messageQueue.add(message)
            when (status) {
                ConnectionStatus.CONNECTED -> {
                    while (!messageQueue.isEmpty()) {
                        val msg = messageQueue.poll() ?: break
                        webSocketClient?.send(msg)
                    }
                }

                // Messages stay queued in these states.
                ConnectionStatus.CONNECTING, ConnectionStatus.DISCONNECTED -> {
                }
            }
        }
    }

    /**
     * Chat, live-stream and recording event names go to onSocketMessage with the raw JSON string,
     * the event name and the scope. Names containing "roomconnectionstatusupdate" are parsed into
     * a RoomConnectionStatusUpdate. Any other name is dropped. Exceptions thrown by a handler are
     * logged on the main thread.
     */
    fun socketResponseParse(jsonObject: JSONObject) {
        mainHandler.post(Runnable {
            try {
                val event = jsonObject.optString("event")
                when {
                    chatEventList.contains(event) -> {
                        socketMessage.onSocketMessage(
                            jsonObject.toString(),
                            event,
                            coroutineScope
                        )
                    }

                    getLiveStreamEventList.contains(event) -> {
                        socketMessage.onSocketMessage(
                            jsonObject.toString(),
                            event,
                            coroutineScope
                        )
                    }

                    // This is a case-insensitive substring match, unlike the exact list lookups.
                    // Branch order decides the winner, so a name also found in chatEventList goes
                    // to the chat branch.
                    event.contains("roomconnectionstatusupdate", true) -> {
                        jsonObject.toString().run {
                            // A null parse result is ignored.
                            getRoomConnectionStatus()?.let {
                                roomConnectionStatusEvent(
                                    it
                                )
                            }
                        }
                    }

                    recordingEvent.contains(event) -> {
                        socketMessage.onSocketMessage(
                            jsonObject.toString(),
                            event,
                            coroutineScope
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.error(TAG, e.fillInStackTrace().toString())
            }
        })
    }

    /**
     * Cancelling the previous timer first means repeated StartPingPong events leave a single
     * periodic job. The job calls pingPong with 20000 passed as the launchPeriodicAsync interval.
     */
    private fun startPingPong() {
        coroutineScope.launch {
            fetchTimer?.cancel()
            fetchTimer = launchPeriodicAsync(20000) {
                pingPong()
            }
        }
    }

    /**
     * Cancels the job but keeps the reference; startPingPong replaces it later.
     */
    private fun stopPingPong() {
        fetchTimer?.cancel()
    }

    /**
     * StopPingPong is emitted only while the scope is active. After the scope is cancelled,
     * initializeSocket must run again, because it is the only place a new scope is made.
     */
    override fun closeSocket() {
        if (coroutineScope.isActive)
            coroutineScope.launch {
                socketSharedFlowEvent.invokeEvent(StopPingPong)
            }
        // 1000 is the WebSocket normal-closure status code.
        webSocketClient?.close(1000, null)
        status = ConnectionStatus.DISCONNECTED
        webSocketClient = null
        isConnected = false
        coroutineScope.cancel()
    }

    override fun collectShareMessageFlow(): SharedFlow<SocketMessageEvent> {
        return socketSharedFlowEvent.events
    }

    /**
     * Returns early when a socket exists and isConnected is true. Otherwise it restarts the flow
     * observer, recreates the scope if it was cancelled, cancels any old socket and opens a new
     * one.
     */
    override fun initializeSocket() {
        if (webSocketClient != null && isConnected) {
            return
        }
        socketEventJob?.cancel()
        if (!coroutineScope.isActive)
            coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        socketEventJob = coroutineScope.launch {
            observerSocketSharedFlowEvent()
        }

        // The old socket is dropped at once; its later callbacks fail the identity check once the
        // field holds the new socket.
        webSocketClient?.cancel()
        webSocketClient = socketOkHttp.newWebSocket(socketRequest, object : WebSocketListener() {
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                // Ignores callbacks from a socket that is no longer the current one.
                if (webSocket !== webSocketClient) return
                isConnected = false
                status = ConnectionStatus.DISCONNECTED
                webSocketClient = null
            }

            // State is cleared as soon as the close handshake starts, so later sendMessage calls
            // queue their messages instead of writing to a closing socket.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                if (webSocket !== webSocketClient) return
                isConnected = false
                status = ConnectionStatus.DISCONNECTED
                webSocketClient = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                if (webSocket !== webSocketClient) return
                isConnected = false
                status = ConnectionStatus.DISCONNECTED
                webSocketClient = null
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                // Empty text, JSON without "event" and unparsable text send no ack; parse errors
                // are logged.
                if (text.isNotEmpty()) {
                    try {
                        val jsonObject = JSONObject(text)
                        if (jsonObject.has("event")) {
                            val eventName = jsonObject.optString("event")
                            // The ack goes out for every event name before dispatch, including
                            // names that socketResponseParse later drops.
                            sendAckEvent(eventName)
                            socketResponseParse(jsonObject)
                        }
                    } catch (e: Exception) {
                        Logger.error(TAG, e.fillInStackTrace().toString())
                    }
                }
            }

            // Unlike the close callbacks, this has no identity check. runBlocking holds the OkHttp
            // thread until StartPingPong is emitted, and the observer then starts pinging.
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                isConnected = true
                status = ConnectionStatus.CONNECTED
                runBlocking {
                    socketSharedFlowEvent.invokeEvent(StartPingPong)
                }
            }
        })
    }

    /**
     * Builds {"event":"amAlive","data":{"token":guest JWT}}, which is sent or queued through
     * sendMessage; JSON errors are logged.
     */
    override fun pingPong() {
        try {
            val eventJsonObj = JSONObject()
            eventJsonObj.put("event", "amAlive")
            val dataJsonObj = JSONObject()
            dataJsonObj.put("token", preferenceHelper.getJwtGuestToken())
            eventJsonObj.put("data", dataJsonObj)
            sendMessage(eventJsonObj.toString())
        } catch (e: Exception) {
            Logger.error(TAG, e.fillInStackTrace().toString())
        }
    }

    /**
     * Calls initializeSocket only while isConnected is false.
     */
    override fun reconnectWebSocket() {
        if (!isConnected) {
            Logger.debug("CoreWebSocketManager", "RECONNECTING SOCKET")
            initializeSocket()
        }

    }
}
