/*
 * Static helper returning 0 for any WebRTC frame buffer.
 */
package unnamed;

import org.webrtc.VideoFrame;

public abstract class VideoFrameHelper {
    public static int getBufferFormat(VideoFrame.Buffer buffer) {
        return 0;
    }
}
