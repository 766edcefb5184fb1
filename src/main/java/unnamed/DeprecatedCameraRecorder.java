/*
 * Static stubs for starting and stopping media recording on a capturer. Both reject every call by
 * throwing UnsupportedOperationException, so the result handler is never invoked.
 */
package unnamed;

import android.media.MediaRecorder;

import org.webrtc.CameraVideoCapturer;

public abstract class DeprecatedCameraRecorder {
    public static void startRecording(CameraVideoCapturer capturer, MediaRecorder mediaRecorder, CameraVideoCapturer.MediaRecorderHandler resultHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    public static void stopRecording(CameraVideoCapturer capturer, CameraVideoCapturer.MediaRecorderHandler resultHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }
}
