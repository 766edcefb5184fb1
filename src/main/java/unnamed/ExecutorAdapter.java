/*
 * Executor over a target chosen by kind: kind 0 posts each runnable to a Handler, and any other
 * kind wraps it in a ChoreographerFrameCallback2 and registers that with a Choreographer as a
 * frame callback.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ExecutorAdapter
implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            default: {
                ChoreographerFrameCallback2 choreographerFrameCallback2 = new ChoreographerFrameCallback2(runnable, 1);
                ((Choreographer)this.target).postFrameCallback(choreographerFrameCallback2);
                return;
            }
            case 0: 
        }
        ((Handler)this.target).post(runnable);
    }
}
