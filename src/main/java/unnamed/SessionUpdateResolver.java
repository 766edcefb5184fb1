/*
 * Future resolver that, when invoked, registers a CameraControlUpdateListener carrying the stored
 * update id and the completer on the camera control. It returns a debug tag such as
 * "waitForSessionUpdateId:42".
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateResolver implements CallbackToFutureAdapter.Resolver {
   public final Camera2CameraControlImpl impl;
   public final long sessionUpdateId;

   public SessionUpdateResolver(Camera2CameraControlImpl controlImpl, long updateId) {
      this.impl = controlImpl;
      this.sessionUpdateId = updateId;
   }

   @Override
   public final Object f(CallbackToFutureAdapter.Completer completer) {
      Camera2CameraControlImpl controlImpl = this.impl;
      // Throws NullPointerException for a null control before any listener is registered.
      controlImpl.getClass();
      long updateId = this.sessionUpdateId;

      controlImpl.i(new CameraControlUpdateListener(updateId, completer));

      StringBuilder builder;
      (builder = new StringBuilder()).append("waitForSessionUpdateId:");
      builder.append(updateId);
      return builder.toString();
   }
}
