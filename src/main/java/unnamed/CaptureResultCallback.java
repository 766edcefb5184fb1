/*
 * Capture-result listener that completes the pending completer held in Camera2CameraControl.g once
 * a result arrives whose request tag matches it. The match compares the Integer stored under
 * "Camera2CameraControl" in the request's TagBundle with that completer's hash code. On a match, g
 * is cleared first, so later results no longer see that completer.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultCallback implements Camera2CameraControlImpl.CaptureResultListener {
   public final Camera2CameraControl camera;

   public CaptureResultCallback(Camera2CameraControl control) {
      this.camera = control;
   }

   @Override
   public final boolean a(TotalCaptureResult result) {
      Camera2CameraControl control = this.camera;
      // Stays null when nothing is pending, the tag is not a TagBundle, or the stored integer is
      // missing or different, so b(null) is skipped.
      CallbackToFutureAdapter.Completer completer = null;
      if (control.g != null) {
         Object tag = result.getRequest().getTag();
         if (tag instanceof TagBundle) {
            TagBundle tagBundle = (TagBundle) tag;
            Integer tagValue = (Integer) tagBundle.a.get("Camera2CameraControl");
            if (tagValue != null && tagValue.equals(control.g.hashCode())) {
               completer = control.g;
               control.g = null;
            }
         }
      }
      if (completer != null)
         completer.b(null);
      return false;
   }
}
