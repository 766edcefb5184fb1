/*
 * Static wrappers around platform calls. Three set MediaParser transport-stream parameters and two
 * read SDK extension versions. The rest list historical process exit reasons, advance a
 * MediaParser over an input reader, and set key authentication parameters on a KeyGenParameterSpec
 * builder.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.util.List;

public abstract class SdkCompat {

  public static void setTsHlsMode(MediaParser parser) {
    parser.setParameter("android.media.mediaparser.ts.mode", "hls");
  }

  public static void ignoreAacStream(MediaParser parser) {
    parser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
  }

  public static void ignoreAvcStream(MediaParser parser) {
    parser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
  }

  public static int getRExtensionVersion() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static int getAdServicesExtensionVersion() {
    return SdkExtensions.getExtensionVersion(1000000);
  }

  /**
   * A null package, pid 0 and maxNum 0 ask for this app's own package, every process and no limit
   * on the number of entries.
   */
  public static List<ApplicationExitInfo> getExitReasons(ActivityManager manager) {
    return manager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  /**
   * Exceptions from advance, including IOException, reach the caller unchanged.
   */
  public static void advanceParser(
      MediaParser parser, MediaParser.SeekableInputReader inputReader)
      throws IOException {
    parser.advance(inputReader);
  }

  /**
   * The timeout is in seconds. A value of 0 requires authentication for every use of the key.
   */
  public static void setAuthParameters(
      KeyGenParameterSpec.Builder builder, int timeoutForStrongerCheck, int authTypes) {
    builder.setUserAuthenticationParameters(timeoutForStrongerCheck, authTypes);
  }
}
