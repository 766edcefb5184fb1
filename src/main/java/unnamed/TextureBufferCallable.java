/*
 * Callable that returns the result of the static a() on a TextureBufferImpl, using the otwebrtc
 * class for kind 0 and the webrtc class otherwise.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.otwebrtc.TextureBufferImpl;

public final class TextureBufferCallable implements Callable {
   public final int kind;
   public final Object buffer;

   @Override // java.util.concurrent.Callable
   public final Object call() {
      switch (this.kind) {
         case 0:
            return TextureBufferImpl.a((TextureBufferImpl) this.buffer);
         default:
            return org.webrtc.TextureBufferImpl.a((org.webrtc.TextureBufferImpl) this.buffer);
      }
   }

   /**
    * The buffer is stored as Object and cast only in call(), so a type that does not match the
    * kind fails there with ClassCastException.
    */
   public TextureBufferCallable(Object obj, int i) {
      this.kind = i;
      this.buffer = obj;
   }
}
