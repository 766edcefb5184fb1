/*
 * Critical section for the datatransport Uploader, run through a SynchronizationGuard. It passes
 * the given events to the event store's u0 method, then calls b0 for the context with
 * uploader.g.a() plus delayMs.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventStoreCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext context;
    public final long delayMs;

    public EventStoreCriticalSection(Uploader uploader, Iterable events, TransportContext context, long delayMs) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.delayMs = delayMs;
    }

    public final Object execute() {
        EventStore eventStore = uploader.c;
        eventStore.u0(events);
        // Returns null because the section has no result for the guard to pass back.
        eventStore.b0(uploader.g.a() + delayMs, context);
        return null;
    }
}
