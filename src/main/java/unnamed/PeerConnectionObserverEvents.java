/*
 * Static handlers for PeerConnection.Observer events that take the observer plus each event's
 * arguments and return without reading any of them. Calling one has no effect on the observer,
 * receiver, transceiver, event or state passed in. Because the class is abstract and keeps no
 * state, these methods can be called in any order and any number of times.
 */
package unnamed;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public abstract class PeerConnectionObserverEvents {
    public static void onRemoveTrack(PeerConnection.Observer observer, RtpReceiver receiver) {
    }

    public static void onIceCandidatePairChanged(PeerConnection.Observer observer, CandidatePairChangeEvent event) {
    }

    public static void onIceConnectionStateChange(PeerConnection.Observer observer, PeerConnection.IceConnectionState newState) {
    }

    public static void onAddTrack(PeerConnection.Observer observer, RtpReceiver receiver, MediaStream[] mediaStreams) {
    }

    public static void onConnectionStateChange(PeerConnection.Observer observer, PeerConnection.PeerConnectionState newState) {

    }

    public static void onTransceiverAdded(PeerConnection.Observer observer, RtpTransceiver rtpTransceiver) {
    }

    public static void onIceCandidateError(PeerConnection.Observer observer, IceCandidateErrorEvent event) {
    }

}
