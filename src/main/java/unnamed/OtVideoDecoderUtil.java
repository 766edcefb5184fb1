/*
 * Always returns 0 as the decoder ID, whatever decoder is passed.
 */
package unnamed;

import org.otwebrtc.VideoDecoder;

public abstract class OtVideoDecoderUtil {
    public static long getOtDecoderId(VideoDecoder otVideoDecoder) {
        return 0L;
    }
}
