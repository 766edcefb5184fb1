/*
 * Runnable that applies one static method of org.otwebrtc SurfaceTextureHelper to a stored helper,
 * chosen by mode: e for 0, f for 1, b for any other value.
 */
package unnamed;

import org.otwebrtc.SurfaceTextureHelper;

public final class SurfaceTextureHelperAction implements Runnable {
    public final int mode;
    public final SurfaceTextureHelper helper;

    /**
     * Mode and helper are final, so an instance always repeats the same call on the same helper
     * each time it is posted.
     */
    public SurfaceTextureHelperAction(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.mode = i;
        this.helper = surfaceTextureHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        switch (i) {
            case 0:
                SurfaceTextureHelper.e(surfaceTextureHelper);
                return;
            case 1:
                SurfaceTextureHelper.f(surfaceTextureHelper);
                return;
            default:
                SurfaceTextureHelper.b(surfaceTextureHelper);
                return;
        }
    }
}
