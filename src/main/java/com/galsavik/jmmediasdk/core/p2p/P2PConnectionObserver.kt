/*
 * Supplies an open PeerConnection.Observer whose callbacks all do nothing, so a subclass overrides
 * only the connection events it cares about. Parameters are declared non-null, so Kotlin checks
 * them on entry and a null passed in by the library would throw before the body runs.
 */
package com.galsavik.jmmediasdk.core.p2p

import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver

open class P2PConnectionObserver : PeerConnection.Observer {
    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {

    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {

    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {

    }

    /**
     * Left empty, so a subclass must override this for locally gathered candidates to reach the
     * remote peer.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {

    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
    }

    override fun onAddStream(mediaStream: MediaStream) {

    }

    override fun onRemoveStream(mediaStream: MediaStream) {

    }

    override fun onDataChannel(dataChannel: DataChannel) {
    }

    override fun onRenegotiationNeeded() {

    }

    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
    }

    override fun onRemoveTrack(receiver: RtpReceiver) {
    }

    override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent) {
    }

    override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState) {
    }

    /**
     * Called for each new receiving transceiver; override this to use incoming media.
     */
    override fun onTrack(transceiver: RtpTransceiver) {
    }
}
