/*
 * Choreographer frame callback that reads one static field from each of three kotlinx coroutines
 * classes on every frame. Reading them makes the JVM initialize any of those classes that are not
 * yet initialized, before the throw.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long j) {
        // Only touches the dispatcher holders; the callback never completes normally.
        int i = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        throw null;
    }
}
