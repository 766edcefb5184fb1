/*
 * Turns each breadcrumb message into a log task, stamps it with a time relative to a value stored
 * on the core, and hands it to the core's worker.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    @Override
    public final void handleBreadcrumb(String message) {
        CrashlyticsCore crashlyticsCore = this.core;
        crashlyticsCore.getClass();
        // The stamp is current wall-clock milliseconds minus crashlyticsCore.d; with d at 1000 and
        // the clock at 4000, the task gets 3000.
        long currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.d;
        crashlyticsCore.o.a.a(new BreadcrumbLogTask(crashlyticsCore, currentTimeMillis, message));
    }
}
