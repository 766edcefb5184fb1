package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Critical section that hands the context and the attempt plus one to the uploader, e.g. attempt 2
 * is passed on as 3. It returns null.
 */
public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext context;
    public final int attempt;

    public UploaderCriticalSection(Uploader uploader, TransportContext context, int i) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = i;
    }

    public final Object execute() {
        this.uploader.d.a(context, attempt + 1);
        return null;
    }
}
