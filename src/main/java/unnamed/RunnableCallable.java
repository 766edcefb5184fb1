/*
 * Adapts a Runnable to a Callable that runs it and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final int kind;
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        // Both branches do the same thing, so the kind value has no effect on the outcome, and any
        // int is accepted.
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return null;
            default:
                this.runnable.run();
                return null;
        }
    }
}
