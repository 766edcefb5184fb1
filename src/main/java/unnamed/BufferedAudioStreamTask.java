/*
 * Runs one of four operations on a BufferedAudioStream as a Runnable, chosen by the action code
 * given at construction. Action 0 calls g.stop, 1 calls g.start, 2 calls c, and any other value
 * calls g.release. Actions 0 and the default also clear k, and reset f and c under the lock on e.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamTask implements Runnable {
   public final int action;
   public final BufferedAudioStream stream;

   public BufferedAudioStreamTask(BufferedAudioStream stream, int action) {
      this.action = action;
      this.stream = stream;
   }

   private final void resetStream() {
      BufferedAudioStream stream = this.stream;
      stream.k.set(false);
      stream.g.stop();
      // f and c are reset while holding e's monitor, so code that synchronizes on e sees both
      // change together.
      synchronized(stream.e) {
         stream.f = null;
         stream.c.clear();
      }
   }

   @Override
   public final void run() {
      int action = this.action;
      if (action != 0) {
         if (action == 1) {
            BufferedAudioStream stream = this.stream;
            try {
               stream.g.start();
               // getAndSet returns the previous value, so c() runs only when k was false, once per
               // start until action 0 or the default branch clears k again.
               if (!stream.k.getAndSet(true)) {
                  stream.c();
               }
            } catch (AudioStream.AudioStreamException e) {
               // The checked AudioStreamException is rethrown unchecked because run cannot declare
               // it.
               throw new RuntimeException(e);
            }
         } else if (action == 2) {
            this.stream.c();
         } else {
            BufferedAudioStream stream = this.stream;
            stream.k.set(false);
            stream.g.release();
            synchronized(stream.e) {
               stream.f = null;
               stream.c.clear();
            }
         }
      } else {
         this.resetStream();
      }
   }
}
