/*
 * Runnable bound to one EglThread that, when run, calls the static EglThread.c for kind 0 and
 * EglThread.d for any other kind.
 */
package unnamed;

import org.webrtc.EglThread;

public final class EglThreadRunner
implements Runnable {
    public final int kind;
    public final EglThread thread;

    public EglThreadRunner(EglThread eglThread, int kind) {
        this.kind = kind;
        this.thread = eglThread;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                EglThread.d(this.thread);
                return;
            }
            case 0: 
        }
        EglThread.c(this.thread);
    }
}
