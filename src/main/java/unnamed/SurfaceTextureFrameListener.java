/*
 * Frame-available listener that forwards each SurfaceTexture callback to a helper held as a plain
 * Object. Mode 0 calls the static d of org.webrtc SurfaceTextureHelper, and any other mode calls
 * the static a of the org.otwebrtc one.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final int mode;
    public final Object helper;

    public SurfaceTextureFrameListener(Object obj, int i) {
        this.mode = i;
        this.helper = obj;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        switch (this.mode) {
            case 0:
                // The cast follows the mode. Pairing mode 0 with an org.otwebrtc helper, or
                // another mode with an org.webrtc helper, throws ClassCastException on the first
                // frame.
                SurfaceTextureHelper.d((SurfaceTextureHelper) this.helper, surfaceTexture);
                return;
            default:
                org.otwebrtc.SurfaceTextureHelper.a((org.otwebrtc.SurfaceTextureHelper) this.helper, surfaceTexture);
                return;
        }
    }
}
