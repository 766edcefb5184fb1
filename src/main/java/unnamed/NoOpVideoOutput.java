/*
 * Implements VideoOutput with fixed answers. The three query methods return shared static
 * instances from the CameraX classes, the source-state callback does nothing, and a surface
 * request is handed straight to its own c method.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.StreamInfo;
import androidx.camera.video.VideoCapabilities;
import androidx.camera.video.VideoOutput;

public final class NoOpVideoOutput implements VideoOutput {
    @Override
    public final void a(SurfaceRequest surfaceRequest, Timebase timebase) {
        surfaceRequest.c();
    }

    @Override
    public final VideoCapabilities b(CameraInfo cameraInfo) {
        return VideoCapabilities.a;
    }

    @Override
    public final Observable c() {
        return ConstantObservable.b;
    }

    @Override
    public final Observable d() {
        return StreamInfo.c;
    }

    /**
     * Ignores every source state it is given.
     */
    @Override
    public final void e(VideoOutput.SourceState sourceState) {
    }
}
