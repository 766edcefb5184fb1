/*
 * Runnable that acts on one SurfaceRequest by mode. Mode 0 calls the request's c method, and any
 * other mode calls cancel(true) on its f field.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestTask implements Runnable {
    public final int mode;
    public final SurfaceRequest request;

    /**
     * The mode is fixed at construction, so one instance always makes the same call each time it
     * runs.
     */
    public SurfaceRequestTask(SurfaceRequest surfaceRequest, int i) {
        this.mode = i;
        this.request = surfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SurfaceRequest surfaceRequest = this.request;
        switch (i) {
            case 0:
                surfaceRequest.c();
                return;
            default:
                surfaceRequest.f.cancel(true);
                return;
        }
    }
}
