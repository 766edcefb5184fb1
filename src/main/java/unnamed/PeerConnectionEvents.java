/*
 * Static methods, one per peer connection event kind: candidate pair change, peer connection
 * state, ICE connection state and added transceiver. Each takes the observer and the event value
 * and returns nothing.
 */
package unnamed;

import org.otwebrtc.CandidatePairChangeEvent;
import org.otwebrtc.PeerConnection;
import org.otwebrtc.RtpTransceiver;

public abstract class PeerConnectionEvents {
    public static void notifyCandidatePairChanged(PeerConnection.Observer observer, CandidatePairChangeEvent candidatePairChangeEvent) {
    }

    public static void notifyConnectionState(PeerConnection.Observer observer, PeerConnection.PeerConnectionState peerConnectionState) {
    }

    public static void notifyIceConnectionState(PeerConnection.Observer observer, PeerConnection.IceConnectionState iceConnectionState) {
    }

    public static void notifyTransceiverAdded(PeerConnection.Observer observer, RtpTransceiver rtpTransceiver) {
    }
}
