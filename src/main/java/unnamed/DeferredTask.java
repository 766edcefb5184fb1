/*
 * Runnable that applies a stored width and height to a target when run, with kind choosing the
 * target's type: 0 a CameraX SurfaceEdge, 1 and 3 the org.webrtc SurfaceTextureHelper and
 * SurfaceViewRenderer, 2 the org.otwebrtc SurfaceTextureHelper, and any other kind the
 * org.otwebrtc SurfaceViewRenderer.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class DeferredTask
implements Runnable {
    public final int kind;
    public final int width;
    public final Object target;
    public final int height;

    public DeferredTask(Object target, int width, int height, int kind) {
        this.kind = kind;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                org.otwebrtc.SurfaceViewRenderer.a((org.otwebrtc.SurfaceViewRenderer)this.target, this.width, this.height);
                return;
            }
            case 3: {
                SurfaceViewRenderer.a((SurfaceViewRenderer)this.target, this.width, this.height);
                return;
            }
            case 2: {
                org.otwebrtc.SurfaceTextureHelper.c((org.otwebrtc.SurfaceTextureHelper)this.target, this.width, this.height);
                return;
            }
            case 1: {
                SurfaceTextureHelper.e((SurfaceTextureHelper)this.target, this.width, this.height);
                return;
            }
            // Kind 0 writes width and height into the edge's i and h and calls f only if either
            // changed, e.g. 640×480 becoming 640×720 triggers one call, while repeating 640×720
            // triggers none.
            case 0: 
        }
        SurfaceEdge surfaceEdge = (SurfaceEdge)this.target;
        boolean changed = surfaceEdge.i != this.width;
        surfaceEdge.i = this.width;
        int currentHeight = surfaceEdge.h;
        int newHeight = this.height;
        if (currentHeight != newHeight) {
            surfaceEdge.h = newHeight;
            changed = true;
        }
        if (changed) {
            surfaceEdge.f();
        }
    }
}
