package com.lorlania.core.websocket

/**
 * State of the meeting service's websocket.
 */
enum class ConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
