package com.galsavik.jmmediasdk.core.p2p

/**
 * Told of each remote user that the P2P signalling server lists.
 */
interface P2Plistener {
    fun onUserJoined(userId: String)
}
