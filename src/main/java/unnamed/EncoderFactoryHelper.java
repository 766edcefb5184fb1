/*
 * Two static helpers over a VideoEncoderFactory: one returns null without consulting the factory,
 * the other delegates codec listing to it.
 */
package unnamed;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public abstract class EncoderFactoryHelper {
   public static VideoEncoderFactory.VideoEncoderSelector getEncoderSelector(VideoEncoderFactory factory) {
      return null;
   }

   public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory factory) {
      return factory.getSupportedCodecs();
   }
}
