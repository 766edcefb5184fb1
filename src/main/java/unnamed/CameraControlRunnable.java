/*
 * Runnable that defers one of two calls on a Camera2CameraControlImpl, chosen by the kind given at
 * construction.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraControlRunnable implements Runnable {
   public final int kind;
   public final Camera2CameraControlImpl impl;

   @Override // java.lang.Runnable
   public final void run() {
      // Kind 0 calls q(); any other kind calls i() with impl.m.h, read when run() executes rather
      // than at construction.
      switch (this.kind) {
         case 0:
            this.impl.q();
            return;
         default:
            this.impl.i(this.impl.m.h);
            return;
      }
   }

   public CameraControlRunnable(Camera2CameraControlImpl camera2CameraControlImpl, int i) {
      this.kind = i;
      this.impl = camera2CameraControlImpl;
   }
}
