/*
 * Runnable that calls one of two static AutoCloser routines on a stored AutoCloser, chosen by the
 * kind code given at construction.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int kind;
    public final AutoCloser autoCloser;

    public AutoCloserRunnable(AutoCloser autoCloser, int kind) {
        this.kind = kind;
        this.autoCloser = autoCloser;
    }

    @Override
    public final void run() {
        // Kind 0 selects the first routine; every other value, not only 1, falls through to the
        // second.
        switch (this.kind) {
            case 0:
                AutoCloser.a(this.autoCloser);
                return;
            default:
                AutoCloser.b(this.autoCloser);
                return;
        }
    }
}
