/*
 * Runnable that applies one static method of org.webrtc SurfaceTextureHelper to a stored helper,
 * chosen by mode: c for 0, b for 1, a for 2, and g for any other value.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureHelperTask implements Runnable {
    public final int mode;
    public final SurfaceTextureHelper helper;

    /**
     * Mode and helper never change after construction. Each mode needs its own instance, and
     * running one instance twice makes the same call twice on the same helper.
     */
    public SurfaceTextureHelperTask(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.mode = i;
        this.helper = surfaceTextureHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        switch (i) {
            case 0:
                SurfaceTextureHelper.c(surfaceTextureHelper);
                return;
            case 1:
                SurfaceTextureHelper.b(surfaceTextureHelper);
                return;
            case 2:
                SurfaceTextureHelper.a(surfaceTextureHelper);
                return;
            default:
                SurfaceTextureHelper.g(surfaceTextureHelper);
                return;
        }
    }
}
