/*
 * Closes a Hilt RetainedLifecycleImpl by calling a() on each OnClearedListener held in its field
 * a. This is allowed only on the main thread; any other thread gets IllegalStateException before
 * any listener runs.
 */
package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override
    public final void close() {
        RetainedLifecycleImpl retainedLifecycleImpl = this.lifecycle;
        // Caches the main looper's thread in ThreadUtil.a on first use, so later calls compare
        // against it directly.
        if (ThreadUtil.a == null) {
            ThreadUtil.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadUtil.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // HashSet iteration order is unspecified, so listeners are not called in any guaranteed
        // order.
        for (RetainedLifecycle.OnClearedListener listener : (HashSet<RetainedLifecycle.OnClearedListener>) retainedLifecycleImpl.a) {
            listener.a();
        }
    }
}
