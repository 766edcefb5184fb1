/*
 * Runs one of two Recorder operations as a Runnable. Variant 0 inspects the recorder under the
 * lock on f, decides whether to hand a pending record to F or an active record to h, and makes
 * that call after the lock is released. Any other variant calls f again with the stored v and w.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.AutoValue_Recorder_RecordingRecord;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;

import java.util.Set;

public final class RecorderTask implements Runnable {
   public final int variant;
   public final Recorder recorder;

   public RecorderTask(Recorder recorder, int variant) {
      this.variant = variant;
      this.recorder = recorder;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0: {
         Recorder recorder = this.recorder;
         boolean paused;
         Recorder.RecordingRecord pendingRecord;
         AutoValue_Recorder_RecordingRecord activeRecord;
         int errorCode;
         // Only the decision happens inside the lock; F or h is called after it, outside f's
         // monitor.
         synchronized(recorder.f) {
            int ordinal = recorder.h.ordinal();
            boolean pausedState = true;
            paused = false;
            pendingRecord = null;
            check: {
               // Only ordinals 1 and 2 of h continue, and any other ordinal ends with nothing to
               // do. Ordinal 1 clears pausedState, ordinal 2 keeps it true, and paused copies it
               // on every path.
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     activeRecord = null;
                     errorCode = 0;
                     break check;
                  }
               } else {
                  pausedState = false;
               }

               // Example: ordinal 2, k null, X false and V INACTIVE takes the old l as
               // activeRecord, clears l, and gives paused true with errorCode 4. Otherwise F is
               // given a record only when C is non-null.
               if (recorder.k == null && !recorder.X) {
                  if (recorder.V == VideoOutput.SourceState.INACTIVE) {
                     activeRecord = recorder.l;
                     recorder.l = null;
                     recorder.w();
                     Set stateSet = Recorder.c0;
                     paused = pausedState;
                     errorCode = 4;
                  } else {
                     if (recorder.C != null) {
                        pendingRecord = recorder.o(recorder.h);
                     }
                     paused = pausedState;
                     activeRecord = null;
                     errorCode = 0;
                  }
               } else {
                  paused = pausedState;
                  activeRecord = null;
                  errorCode = 0;
               }
            }
         }

         // pendingRecord is set only where activeRecord is null, so at most one call is made; if l
         // was already null, variant 0 does nothing.
         if (pendingRecord != null) {
            recorder.F(pendingRecord, paused);
         } else if (activeRecord != null) {
            recorder.h(activeRecord, errorCode);
         }
         break;
      }
      default:
         SurfaceRequest surfaceRequest = this.recorder.v;
         if (surfaceRequest == null) {
            throw new AssertionError("surface request is required to retry initialization.");
         }

         this.recorder.f(surfaceRequest, this.recorder.w);
      }

   }
}
