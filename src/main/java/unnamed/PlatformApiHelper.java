/*
 * Single-call wrappers over Android graphics, text, media session and keystore APIs, each taking
 * its target as an argument and returning either nothing or a new builder.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.session.MediaSessionManager;
import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformApiHelper {
   public static void clearPostProcessor(ImageDecoder decoder) {
      decoder.setPostProcessor(null);
   }

   public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void createRemoteUserInfo(int pid, int uid, String packageName) {
      // The argument order differs from the constructor's: packageName moves first, then pid and
      // uid.
      new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }

   public static void setInfiniteRepeat(AnimatedImageDrawable drawable) {
      // A repeat count of -1 makes the animation loop without end.
      drawable.setRepeatCount(-1);
   }

   public static void setStrongBoxBacked(KeyGenParameterSpec.Builder builder) {
      builder.setIsStrongBoxBacked(true);
   }
}
