/*
 * Fixed answers for org.webrtc VideoEncoder queries, plus a bridge from rate control parameters to
 * setRateAllocation.
 */
package unnamed;

import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoEncoder;

public abstract class WebrtcEncoderDefaults {
   public static long getEncoderFlags(VideoEncoder encoder) {
      return 0L;
   }

   public static VideoEncoder.EncoderInfo getEncoderInfo(VideoEncoder encoder) {
      return new VideoEncoder.EncoderInfo(1, false);
   }

   public static VideoEncoder.ResolutionBitrateLimits[] getResolutionBitrateLimits(VideoEncoder encoder) {
      return new VideoEncoder.ResolutionBitrateLimits[0];
   }

   public static boolean supportsFrameDropping(VideoEncoder encoder) {
      return true;
   }

   public static VideoCodecStatus applyRateAllocation(VideoEncoder encoder, VideoEncoder.RateControlParameters rcParameters) {
      // The frame rate is rounded up, so 29.97 fps becomes 30 and 30.0 stays 30; the bitrate
      // allocation is passed unchanged.
      int cFps = (int)Math.ceil(rcParameters.framerateFps);
      return encoder.setRateAllocation(rcParameters.bitrate, cFps);
   }
}
