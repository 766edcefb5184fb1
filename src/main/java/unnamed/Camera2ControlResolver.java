/*
 * Resolver for CallbackToFutureAdapter that queues a ControlCompleterTask on the camera control's
 * executor d, passing it the completer and a task mode. Mode 0 passes task mode 0 and labels the
 * future addCaptureRequestOptions. Any other mode passes 1 and labels it
 * clearCaptureRequestOptions.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class Camera2ControlResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Camera2CameraControl control;

    @Override
    public final Object f(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControl camera2CameraControl;
        switch (this.mode) {
            default: {
                camera2CameraControl = this.control;
                camera2CameraControl.getClass();
                Executor executor = camera2CameraControl.d;
                Runnable controlCompleterTask = new ControlCompleterTask(camera2CameraControl, completer, 1);
                // f returns right after queuing and does not touch the completer itself, so
                // completing the future is left to the queued task.
                executor.execute(controlCompleterTask);
                // The returned string is only the future's debug label, not its result.
                return "clearCaptureRequestOptions";
            }
            case 0: 
        }
        camera2CameraControl = this.control;
        camera2CameraControl.getClass();
        Executor executor = camera2CameraControl.d;
        Runnable controlCompleterTask = new ControlCompleterTask(camera2CameraControl, completer, 0);
        executor.execute(controlCompleterTask);
        return "addCaptureRequestOptions";
    }

    public Camera2ControlResolver(Camera2CameraControl camera2CameraControl, int mode) {
        this.mode = mode;
        this.control = camera2CameraControl;
    }
}
