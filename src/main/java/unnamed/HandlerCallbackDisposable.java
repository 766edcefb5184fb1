/*
 * Lets a Runnable posted to a coroutine HandlerContext's Android Handler be cancelled through the
 * DisposableHandle interface.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerCallbackDisposable implements DisposableHandle {
    public final HandlerContext context;
    public final Runnable callback;

    public HandlerCallbackDisposable(HandlerContext context, Runnable runnable) {
        this.context = context;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        // Removes only pending posts of this exact Runnable, and a run that is already in progress
        // is not stopped.
        this.context.handler.removeCallbacks(this.callback);
    }
}
