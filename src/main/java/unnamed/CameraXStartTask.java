/*
 * Runnable that, when run, hands a follow-up CameraX initialization step to the given executor. It
 * passes along the CameraX instance, one of its fields, the executor itself, the completer of a
 * callback-to-future adapter and the start time.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXStartTask implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final CameraX cameraX;
    public final Executor executor;
    public final long startMs;

    public CameraXStartTask(CameraX cameraX, Executor executor, long startMs, CallbackToFutureAdapter.Completer completer) {
        this.cameraX = cameraX;
        this.executor = executor;
        this.startMs = startMs;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CameraX cameraX = this.cameraX;
        // The step is queued rather than run inline, so this method returns at once; the completer
        // travels with the step, which gives the later code what it needs to complete the
        // adapter's future.
        this.executor.execute(new androidx.camera.core.c(cameraX, cameraX.i, this.executor, this.completer, this.startMs));
    }
}
