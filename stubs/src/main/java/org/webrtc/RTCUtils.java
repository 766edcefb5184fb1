/*
 * Stand-in for the RTP helper that the meeting SDK's media stack adds to org.webrtc (it is not in
 * the served WebRTC build): builds one simulcast encoding.
 */
package org.webrtc;

public final class RTCUtils {
    private RTCUtils() {}

    public static RtpParameters.Encoding genRtpEncodingParameters(String rid, boolean active, double bitratePriority,
            int networkPriority, Integer maxBitrateBps, Integer minBitrateBps, Integer maxFramerate,
            Integer numTemporalLayers, Double scaleResolutionDownBy, Long ssrc, boolean adaptiveAudioPacketTime) {
        return new RtpParameters.Encoding(rid, active, bitratePriority, networkPriority, maxBitrateBps, minBitrateBps,
                maxFramerate, numTemporalLayers, scaleResolutionDownBy, null, ssrc, adaptiveAudioPacketTime);
    }
}
