/*
 * Serves two purposes. As a synchronization-guard critical section it reschedules an Uploader's
 * transport context, and as a deferred handler it passes session data to a native crash component
 * once the provider is available. The constructor used decides which method may be called, because
 * each method casts the shared source and data fields differently.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashReportTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final long timeMs;
    public final Object source;
    public final Object data;

    /**
     * Here timeMs holds an offset that execute adds to the reading taken from uploader.g.
     */
    public CrashReportTask(Uploader uploader, TransportContext transportContext, long delayMs) {
        this.source = uploader;
        this.data = transportContext;
        this.timeMs = delayMs;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.source;
        // The value stored is uploader.g.a() plus timeMs; with a reading of 1000 and an offset of
        // 500, the context is stored with 1500.
        uploader.c.b0(uploader.g.a() + this.timeMs, (TransportContext) this.data);
        return null;
    }

    /**
     * The provider's object is cast to CrashlyticsNativeComponent and given the session id, start
     * time and static data, in that order.
     */
    @Override
    public void handle(Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).c((String) this.source, this.timeMs, (StaticSessionData) this.data);
    }

    /**
     * Here timeMs is the session start time, not an offset.
     */
    public CrashReportTask(String sessionId, long startedAt, StaticSessionData sessionData) {
        this.source = sessionId;
        this.timeMs = startedAt;
        this.data = sessionData;
    }
}
