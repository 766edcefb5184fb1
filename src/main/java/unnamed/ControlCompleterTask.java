/*
 * Runnable that hands a stored completer to Camera2CameraControl.b() when run. Both switch
 * branches make the same call, so the kind passed at construction does not change the outcome.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlCompleterTask implements Runnable {
   public final int kind;
   public final Camera2CameraControl control;
   public final CallbackToFutureAdapter.Completer completer;

   @Override // java.lang.Runnable
   public final void run() {
      switch (this.kind) {
         case 0:
            this.control.b(this.completer);
            return;
         default:
            this.control.b(this.completer);
            return;
      }
   }

   /**
    * Arguments are stored as given, and the completer is passed on unchanged at run time.
    */
   public ControlCompleterTask(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
      this.kind = i;
      this.control = camera2CameraControl;
      this.completer = completer;
   }
}
