/*
 * Adapts an AnalyticsDeferredProxy to the BreadcrumbSource and AnalyticsEventLogger interfaces by
 * forwarding each call to objects that the proxy holds.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override
    public void a(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy analyticsDeferredProxy = this.proxy;
        // Holding the proxy's monitor makes the DisabledBreadcrumbSource check and the
        // registration one step against other code synchronized on the same proxy.
        synchronized (analyticsDeferredProxy) {
            // While c is a DisabledBreadcrumbSource, the handler is also kept in d; in both cases
            // it is then passed to c.a below.
            if (analyticsDeferredProxy.c instanceof DisabledBreadcrumbSource) {
                analyticsDeferredProxy.d.add(breadcrumbHandler);
            }
            analyticsDeferredProxy.c.a(breadcrumbHandler);
        }
    }

    @Override
    public void b(Bundle bundle) {
        // Forwards the bundle without taking the proxy's lock.
        this.proxy.b.b(bundle);
    }
}
