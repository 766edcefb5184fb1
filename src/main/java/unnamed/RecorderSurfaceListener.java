/*
 * Stores each SurfaceRequest transformation info it receives in the recorder's q field, replacing
 * the previous value without locking or copying.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.encoder.Encoder;

public final class RecorderSurfaceListener implements SurfaceRequest.TransformationInfoListener, Encoder.SurfaceInput.OnSurfaceUpdateListener {
   public final Recorder recorder;

   public RecorderSurfaceListener(Recorder recorder) {
      this.recorder = recorder;
   }

   @Override
   public void d(SurfaceRequest.TransformationInfo info) {
      this.recorder.q = info;
   }
}
