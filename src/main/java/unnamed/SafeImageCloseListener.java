/*
 * Close listener for images from a SafeCloseImageReaderProxy. Under the proxy's lock a, it
 * decrements counter b and closes the proxy when flag c is set and b reaches 0. It then passes the
 * closed image to the proxy's TakePictureManager f, if one is set.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.TakePictureManager;

public final class SafeImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
   public final SafeCloseImageReaderProxy imageReader;

   public SafeImageCloseListener(SafeCloseImageReaderProxy reader) {
      this.imageReader = reader;
   }

   @Override
   public final void b(ForwardingImageProxy image) {
      SafeCloseImageReaderProxy imageReaderProxy = this.imageReader;
      TakePictureManager retrieveManager = null;
      synchronized (imageReaderProxy.a) {
         int remaining = --imageReaderProxy.b;
         if (imageReaderProxy.c && remaining == 0) {
            imageReaderProxy.close();
         }
         if (imageReaderProxy.f != null)
            retrieveManager = imageReaderProxy.f;
      }
      // The manager is read while holding the lock but called after leaving it, so its b() runs
      // without holding a.
      if (retrieveManager != null)
         retrieveManager.b(image);
   }
}
