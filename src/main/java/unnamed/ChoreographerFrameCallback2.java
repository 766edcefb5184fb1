/*
 * Frame callback that routes each Choreographer frame by mode: modes 0 and 1 run the target as a
 * Runnable, and any other mode passes the target and the frame time to RenderSynchronizer.b.
 */
package unnamed;

import android.view.Choreographer;

import org.webrtc.RenderSynchronizer;

public final class ChoreographerFrameCallback2 implements Choreographer.FrameCallback {
  public final int mode;
  public final Object target;

  public ChoreographerFrameCallback2(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    switch (mode) {
      case 0:
        ((Runnable) target).run();
        break;
      case 1:
        ((Runnable) target).run();
        break;
      default:
        // The target must be a RenderSynchronizer in this branch, or the cast throws
        // ClassCastException.
        RenderSynchronizer.b((RenderSynchronizer) target, frameTimeNanos);
        break;
    }
  }
}
