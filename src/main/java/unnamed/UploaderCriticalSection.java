/*
 * Critical section that asks the datatransport Uploader's work scheduler to schedule the given
 * context again, with the attempt count raised by one; for example, attempt 2 schedules attempt 3.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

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
        // Uploader keeps its work scheduler private; its own retry step reads it.
        try {
            // The field must be declared on Uploader itself under this exact name, because
            // getDeclaredField does not search superclasses.
            java.lang.reflect.Field scheduler = Uploader.class.getDeclaredField("workScheduler");
            scheduler.setAccessible(true);
            ((WorkScheduler) scheduler.get(uploader)).schedule(context, attempt + 1);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a missing field, are rethrown unchecked because execute
            // declares no checked exceptions.
            throw new IllegalStateException(e);
        }
        return null;
    }
}
