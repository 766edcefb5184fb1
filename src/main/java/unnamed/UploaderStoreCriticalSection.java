/*
 * Critical section that runs one of two event store calls for the context, chosen by mode, and
 * returns that call's result from the guard.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderStoreCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int mode;
    public final Uploader uploader;
    public final TransportContext context;

    public UploaderStoreCriticalSection(Uploader uploader, TransportContext context, int i) {
        this.mode = i;
        this.uploader = uploader;
        this.context = context;
    }

    public final Object execute() {
        // Mode 0 calls r0; every other value calls z. Both act on the store held in uploader.c.
        switch (this.mode) {
            case 0:
                return this.uploader.c.r0(context);
            default:
                return this.uploader.c.z(context);
        }
    }
}
