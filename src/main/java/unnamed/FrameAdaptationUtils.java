/*
 * Same adaptation for org.webrtc frames. adaptFrame yields null for a dropped frame or a new
 * cropped and scaled frame. processFrame delivers a non-null frame to the VideoProcessor and then
 * releases it.
 */
package unnamed;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;

public abstract class FrameAdaptationUtils {
    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        if (frameAdaptationParameters.drop) {
            return null;
        }
        // Crop offsets and size select a region of the input buffer before it is scaled. The new
        // frame keeps the input rotation but takes timestampNs from the parameters.
        VideoFrame.Buffer cropAndScale = videoFrame.getBuffer().cropAndScale(frameAdaptationParameters.cropX, frameAdaptationParameters.cropY, frameAdaptationParameters.cropWidth, frameAdaptationParameters.cropHeight, frameAdaptationParameters.scaleWidth, frameAdaptationParameters.scaleHeight);
        return new VideoFrame(cropAndScale, videoFrame.getRotation(), frameAdaptationParameters.timestampNs);
    }

    public static void processFrame(VideoProcessor videoProcessor, VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        VideoFrame adaptFrame = adaptFrame(videoFrame, frameAdaptationParameters);
        if (adaptFrame != null) {
            videoProcessor.onFrameCaptured(adaptFrame);
            // The release balances the new frame created by adaptFrame; a processor that holds the
            // frame after onFrameCaptured must retain it first.
            adaptFrame.release();
        }
    }
}
