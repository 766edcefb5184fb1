/*
 * Static helpers over an org.otwebrtc encoder factory: createEncoderSelector returns null for any
 * factory, and getSupportedCodecs forwards to the factory's own method.
 */
package unnamed;

import org.otwebrtc.VideoCodecInfo;
import org.otwebrtc.VideoEncoderFactory;

public abstract class OtEncoderFactoryHelper {
    public static VideoEncoderFactory.VideoEncoderSelector createEncoderSelector(VideoEncoderFactory videoEncoderFactory) {
        return null;
    }

    public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory videoEncoderFactory) {
        return videoEncoderFactory.getSupportedCodecs();
    }
}
