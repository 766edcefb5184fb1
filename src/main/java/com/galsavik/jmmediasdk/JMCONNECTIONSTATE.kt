package com.galsavik.jmmediasdk

/**
 * State of the media server connection, reported through onConnectionStateChanged.
 */
enum class JMCONNECTIONSTATE {
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTED
}
