package com.galsavik.jmmediasdk.core.p2p

/**
 * Kinds of P2P signalling messages.
 */
enum class DataType {
    RequestUserList,
    MediaOffer,
    MediaAnswer,
    IceCandidate
}
