/*
 * Consumer called with a SurfaceRequest.Result once a surface handed out by a
 * DefaultSurfaceProcessor is done with; the result itself is ignored. It detaches the frame
 * listener, then releases the SurfaceTexture and the Surface. Finally it lowers the processor's
 * counter x by one and calls the processor's a().
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {
    public final DefaultSurfaceProcessor processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    @Override
    public final void accept(Object value) {
        SurfaceRequest.Result result = (SurfaceRequest.Result)value;
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        defaultSurfaceProcessor.getClass();
        SurfaceTexture texture = this.surfaceTexture;
        // Clearing the listener before release stops frame callbacks from reaching a released
        // texture.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        this.surface.release();
        --defaultSurfaceProcessor.x;
        defaultSurfaceProcessor.a();
    }

    public SurfaceReleaseConsumer(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = defaultSurfaceProcessor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }
}
