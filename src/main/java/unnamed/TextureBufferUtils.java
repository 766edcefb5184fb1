/*
 * Static helpers for WebRTC VideoFrame.TextureBuffer objects; the size accessors read straight
 * from the buffer.
 */
package unnamed;

import android.graphics.Matrix;

import org.webrtc.VideoFrame;

public abstract class TextureBufferUtils {
    public static VideoFrame.TextureBuffer cropAndScale(VideoFrame.TextureBuffer textureBuffer, Matrix matrix, int i, int i2) {
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * Both accessors return the buffer's own size from getHeight or getWidth, ignoring any
     * rotation stored on the enclosing frame.
     */
    public static int textureHeight(VideoFrame.TextureBuffer textureBuffer) {
        return textureBuffer.getHeight();
    }

    public static int textureWidth(VideoFrame.TextureBuffer textureBuffer) {
        return textureBuffer.getWidth();
    }
}
