/*
 * Stand-in for the media stack's peer connection settings (com.galsavik.jmcore, part of the meeting
 * SDK's native media stack, which can't be had here): the factory that makes remote tracks and the
 * RTC configuration of the transports.
 */
package com.galsavik.jmcore;

import org.webrtc.PeerConnectionFactory;

public final class PeerConnection {
    private PeerConnection() {}

    public static class Options {
        PeerConnectionFactory factory;
        org.webrtc.PeerConnection.RTCConfiguration rtcConfig;

        public void setFactory(PeerConnectionFactory factory) {
            this.factory = factory;
        }

        public void setRTCConfig(org.webrtc.PeerConnection.RTCConfiguration rtcConfig) {
            this.rtcConfig = rtcConfig;
        }
    }
}
