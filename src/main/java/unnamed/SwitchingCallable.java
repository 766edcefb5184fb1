/*
 * Callable whose behavior depends on kind. Kinds 0 and 1 run the target as a Runnable and return
 * the argument; every other kind passes target and argument to EglThread.a and returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.webrtc.EglBase;
import org.webrtc.EglThread;

public final class SwitchingCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchingCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return this.argument;
            case 1:
                ((Runnable) this.target).run();
                return this.argument;
            default:
                // In this branch the target must be an EglBase.Context and the argument an int
                // array, or the casts throw ClassCastException.
                return EglThread.a((EglBase.Context) this.target, (int[]) this.argument);
        }
    }
}
