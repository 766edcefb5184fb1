/*
 * Runnable that performs one action on a DeferrableSurface, chosen by mode. Mode 1 calls a(), and
 * any mode other than 0 or 1 calls b(). Mode 0 reports through e() with the decremented static
 * counter n, the current m and a message. If the wait fails, mode 0 logs and throws an
 * IllegalArgumentException carrying the closed flag c and the use count b.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceTask implements Runnable {
    public final int mode;
    public final DeferrableSurface surface;

    public DeferrableSurfaceTask(DeferrableSurface deferrableSurface, int mode) {
        this.mode = mode;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.surface.b();
                return;
            }
            case 1: {
                this.surface.a();
                return;
            }
            case 0: 
        }
        // Waits for the surface to terminate, then updates the global surface counters.
        DeferrableSurface deferrableSurface = this.surface;
        Size size = DeferrableSurface.k;
        deferrableSurface.getClass();
        try {
            // get() blocks until the future e finishes, so mode 0 ties up whatever thread runs it
            // until then.
            deferrableSurface.e.get();
            // n is decremented only after a successful wait; on failure the counter is left as it
            // was.
            deferrableSurface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated");
        } catch (Exception exception) {
            deferrableSurface.toString();
            Logger.b("DeferrableSurface");
            // Reading c and b under lock a gives a consistent snapshot for the message, and the
            // original exception is kept as the cause.
            synchronized (deferrableSurface.a) {
                String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        deferrableSurface, Boolean.valueOf(deferrableSurface.c), Integer.valueOf(deferrableSurface.b));
                throw new IllegalArgumentException(message, exception);
            }
        }
    }

    /**
     * The string argument is not stored; this constructor always selects mode 0.
     */
    public DeferrableSurfaceTask(DeferrableSurface deferrableSurface, String tag) {
        this.mode = 0;
        this.surface = deferrableSurface;
    }
}
