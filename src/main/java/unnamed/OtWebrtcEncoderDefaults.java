/*
 * Returns fixed answers for three org.otwebrtc VideoEncoder queries, ignoring the encoder: zero
 * flags, an empty limits array and frame dropping enabled.
 */
package unnamed;

import org.otwebrtc.VideoEncoder;

public abstract class OtWebrtcEncoderDefaults {
   public static long getOtEncoderFlags(VideoEncoder encoder) {
      return 0L;
   }

   public static VideoEncoder.ResolutionBitrateLimits[] getOtResolutionBitrateLimits(VideoEncoder encoder) {
      return new VideoEncoder.ResolutionBitrateLimits[0];
   }

   public static boolean supportsOtFrameDropping(VideoEncoder encoder) {
      return true;
   }
}
