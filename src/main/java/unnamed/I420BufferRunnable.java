/*
 * Runnable that passes a stored ByteBuffer to one of four static methods chosen by kind. Kinds 0
 * and 1 go to the otwebrtc and webrtc JavaI420Buffer classes, kind 2 goes to webrtc YuvConverter,
 * and any other kind goes to otwebrtc YuvConverter.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.otwebrtc.JavaI420Buffer;
import org.webrtc.YuvConverter;

public final class I420BufferRunnable implements Runnable {
   public final int kind;
   public final ByteBuffer buffer;

   @Override // java.lang.Runnable
   public final void run() {
      switch (this.kind) {
         case 0:
            JavaI420Buffer.b(this.buffer);
            return;
         case 1:
            org.webrtc.JavaI420Buffer.a(this.buffer);
            return;
         case 2:
            YuvConverter.a(this.buffer);
            return;
         default:
            org.otwebrtc.YuvConverter.b(this.buffer);
            return;
      }
   }

   public I420BufferRunnable(ByteBuffer byteBuffer, int i) {
      this.kind = i;
      this.buffer = byteBuffer;
   }
}
