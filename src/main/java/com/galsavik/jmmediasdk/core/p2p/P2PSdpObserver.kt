/*
 * Gives an open SdpObserver with empty callbacks, so subclasses override only the create or set
 * results they need.
 */
package com.galsavik.jmmediasdk.core.p2p

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

open class P2PSdpObserver : SdpObserver {
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
    }

    override fun onSetSuccess() {
    }

    override fun onCreateFailure(s: String) {
    }

    override fun onSetFailure(s: String) {
    }
}
