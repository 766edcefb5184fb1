package com.lorlania.core.websocket

import com.lorlania.core.websocket.model.SocketMessageEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * The meeting service's websocket as the client uses it; CoreWebSocketManager implements it.
 */
interface WebSocketManager {
    fun initializeSocket()
    fun closeSocket()
    fun collectShareMessageFlow(): SharedFlow<SocketMessageEvent>
    fun pingPong()
    fun reconnectWebSocket()
}
