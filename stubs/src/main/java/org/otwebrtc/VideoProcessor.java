/*
 * Stand-in for OpenTok's renamed WebRTC (org.otwebrtc, part of the OpenTok SDK, which is not served):
 * only the declarations that the library helpers lifted into unnamed/ name; nothing runs media.
 */
package org.otwebrtc;

public interface VideoProcessor {
    class FrameAdaptationParameters {
        public int cropX;
        public int cropY;
        public int cropWidth;
        public int cropHeight;
        public int scaleWidth;
        public int scaleHeight;
        public long timestampNs;
        public boolean drop;
    }

    void onFrameCaptured(VideoFrame frame);
}
