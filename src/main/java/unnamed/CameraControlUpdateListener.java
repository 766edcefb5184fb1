/*
 * Completes a waiting future once the camera reports a result whose request tag carries a session
 * update id at least as new as the one given at construction. onCaptureResult returns true once it
 * has completed the future and false while it keeps waiting.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlUpdateListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final long sessionUpdateId;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlUpdateListener(long sessionUpdateId, CallbackToFutureAdapter.Completer completer) {
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        long targetId = this.sessionUpdateId;
        CaptureRequest request = totalCaptureResult.getRequest();
        boolean reached = false;
        if (request != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            if (tag instanceof TagBundle) {
                Long updateId = (Long) ((TagBundle) tag).getTag("CameraControlSessionUpdateId");
                // The ids are compared with >=, so a newer result also completes: waiting for 5, a
                // result tagged 7 sets the future. A result with no request, no TagBundle or no id
                // keeps waiting.
                if (updateId != null && updateId >= targetId) {
                    reached = true;
                }
            }
        }
        if (reached) {
            // The future completes with null and carries no value, only the signal.
            this.completer.set(null);
            return true;
        }
        return false;
    }
}
