/*
 * Static WebRTC codec-choice helper; it returns null for any selector, width and height.
 */
package unnamed;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public abstract class CodecSelectorHelper {
    public static VideoCodecInfo chooseCodec(VideoEncoderFactory.VideoEncoderSelector videoEncoderSelector, int width, int height) {
        return null;
    }
}
