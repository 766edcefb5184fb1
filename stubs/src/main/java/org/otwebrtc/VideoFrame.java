/*
 * Stand-in for OpenTok's renamed WebRTC (org.otwebrtc, part of the OpenTok SDK, which is not served):
 * only the declarations that the library helpers lifted into unnamed/ name; nothing runs media.
 */
package org.otwebrtc;

public class VideoFrame {
    public interface Buffer {
        Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight);

        void release();
    }

    private final Buffer buffer;
    private final int rotation;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public void release() {
        buffer.release();
    }
}
