/*
 * Static entry points for attaching a MediaRecorder to a WebRTC camera capturer; both always throw
 * UnsupportedOperationException, so callers must not reach them at run time.
 */
package unnamed;

import android.media.MediaRecorder;

import org.otwebrtc.CameraVideoCapturer;

public abstract class CameraRecorderStubs {
    /**
     * None of the arguments are read; the exception is thrown before any camera or recorder state
     * changes.
     */
    public static void startMediaRecorder(CameraVideoCapturer cameraVideoCapturer, MediaRecorder mediaRecorder, CameraVideoCapturer.MediaRecorderHandler mediaRecorderHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    public static void attachMediaRecorderHandler(CameraVideoCapturer cameraVideoCapturer, CameraVideoCapturer.MediaRecorderHandler mediaRecorderHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }
}
