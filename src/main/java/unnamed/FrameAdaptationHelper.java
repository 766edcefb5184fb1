/*
 * Applies WebRTC frame adaptation parameters to captured org.otwebrtc frames. adaptFrame returns
 * null when the parameters say drop, otherwise a new cropped and scaled frame. processFrame passes
 * a non-null result to the VideoProcessor and releases it.
 */
package unnamed;

import org.otwebrtc.VideoFrame;
import org.otwebrtc.VideoProcessor;

public abstract class FrameAdaptationHelper {
    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        if (frameAdaptationParameters.drop) {
            return null;
        }
        // The crop rectangle is cut from the input buffer and scaled to scaleWidth by scaleHeight.
        // The rotation comes from the input frame, but the timestamp comes from the parameters.
        VideoFrame.Buffer cropAndScale = videoFrame.getBuffer().cropAndScale(frameAdaptationParameters.cropX, frameAdaptationParameters.cropY, frameAdaptationParameters.cropWidth, frameAdaptationParameters.cropHeight, frameAdaptationParameters.scaleWidth, frameAdaptationParameters.scaleHeight);
        return new VideoFrame(cropAndScale, videoFrame.getRotation(), frameAdaptationParameters.timestampNs);
    }

    public static void processFrame(VideoProcessor videoProcessor, VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        VideoFrame adaptFrame = adaptFrame(videoFrame, frameAdaptationParameters);
        if (adaptFrame != null) {
            videoProcessor.onFrameCaptured(adaptFrame);
            // The adapted frame is released right after onFrameCaptured returns, so a processor
            // that keeps it must retain it. The input frame is not released here.
            adaptFrame.release();
        }
    }
}
