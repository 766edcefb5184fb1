/*
 * Resolver that stores the CallbackToFutureAdapter completer inside the DeferrableSurface while
 * holding the surface's lock a, so code that later takes the same lock can complete the future.
 * Mode 0 stores it in d and labels the future as termination. Any other mode stores it in f and
 * labels it as close.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final DeferrableSurface surface;

    @Override
    public final Object f(CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            default: {
                DeferrableSurface deferrableSurface = this.surface;
                Object lock = deferrableSurface.a;
                // Writing under lock a orders this assignment with other code that synchronizes on
                // the same object.
                synchronized (lock) {
                    deferrableSurface.f = completer;
                }
                return "DeferrableSurface-close(" + deferrableSurface + ")";
            }
            case 0: 
        }
        DeferrableSurface deferrableSurface = this.surface;
        Object lock = deferrableSurface.a;
        synchronized (lock) {
            deferrableSurface.d = completer;
        }
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
    }

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface, int mode) {
        this.mode = mode;
        this.surface = deferrableSurface;
    }
}
