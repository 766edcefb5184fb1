/*
 * Always returns 0 as the decoder ID, whatever decoder is passed.
 */
package unnamed;

import org.webrtc.VideoDecoder;

public abstract class VideoDecoderUtil {
    public static long getDecoderId(VideoDecoder videoDecoder) {
        return 0L;
    }
}
