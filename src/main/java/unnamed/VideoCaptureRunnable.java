/*
 * Runnable that, when run, checks that the camera it was built with is still the object
 * videoCapture.b() returns. Only then does it store edge.c(camera) in videoCapture.s, pass that
 * value and the timebase to the VideoOutput fetched from config via StringUtils.q, and call
 * videoCapture.J().
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoOutput;
import androidx.camera.video.impl.VideoCaptureConfig;

public final class VideoCaptureRunnable implements Runnable {
    public final CameraInternal camera;
    public final VideoCaptureConfig config;
    public final SurfaceEdge edge;
    public final Timebase timebase;
    public final VideoCapture videoCapture;

    public VideoCaptureRunnable(VideoCapture videoCapture, SurfaceEdge surfaceEdge, CameraInternal cameraInternal, VideoCaptureConfig videoCaptureConfig, Timebase timebase2) {
        this.videoCapture = videoCapture;
        this.edge = surfaceEdge;
        this.camera = cameraInternal;
        this.config = videoCaptureConfig;
        this.timebase = timebase2;
    }

    @Override
    public final void run() {
        VideoCapture.Defaults defaults = VideoCapture.A;
        VideoCapture videoCapture = this.videoCapture;
        CameraInternal attachedCamera = videoCapture.b();
        CameraInternal cameraInternal = this.camera;
        // Identity comparison: if b() now returns a different camera or null, the task does
        // nothing.
        if (cameraInternal == attachedCamera) {
            // Assigned before the output is called, so the next line passes the new value of s.
            videoCapture.s = this.edge.c(cameraInternal);
            ((VideoOutput) StringUtils.q(this.config, VideoCaptureConfig.F)).a(videoCapture.s, this.timebase);
            videoCapture.J();
        }
    }
}
