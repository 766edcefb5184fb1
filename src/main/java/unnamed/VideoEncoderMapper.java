/*
 * Bundles six CameraX mapping functions selected by kind. Kind 0 fits a video profile to an
 * encoder's bitrate range, 1 maps its input to true, 2 tests a list for Boolean.TRUE, 3 builds a
 * DefaultSurfaceProcessor, 4 returns null, and any other kind looks up encoder info for a config.
 * Each branch casts the input to its own type, so a mismatched input throws ClassCastException.
 */
package unnamed;

import android.util.Size;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.impl.VideoCaptureConfig;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

import java.util.List;

public final class VideoEncoderMapper implements Function {
    public final int kind;

    public VideoEncoderMapper(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                EncoderProfilesProxy.VideoProfileProxy proxy = (EncoderProfilesProxy.VideoProfileProxy) input;
                Object result = null;
                if (proxy != null) {
                    // The builder is filled from the profile's own values with Timebase.UPTIME, so
                    // the encoder lookup below sees the profile's settings.
                    VideoEncoderConfig.Builder builder = VideoEncoderConfig.d();
                    builder.f(proxy.i());
                    builder.g(proxy.j());
                    builder.h(new Size(proxy.k(), proxy.h()));
                    builder.d(proxy.f());
                    builder.b(proxy.c());
                    builder.e(Timebase.UPTIME);
                    VideoEncoderConfig videoEncoderConfig = builder.a();
                    try {
                        VideoEncoderInfoImpl encoderInfo = VideoEncoderInfoImpl.i(videoEncoderConfig);
                        int bitrate = videoEncoderConfig.e();
                        // Example: bitrate 20000000 against a range of 1000 to 10000000 clamps to
                        // 10000000 and produces a copy with that bitrate; a bitrate inside the
                        // range comes back unchanged and the original proxy is returned.
                        int clampedBitrate = (Integer) encoderInfo.b.getBitrateRange().clamp(bitrate);
                        // only rebuild the profile when the encoder can't use its bitrate
                        result = clampedBitrate != bitrate
                                ? EncoderProfilesProxy.VideoProfileProxy.a(proxy.e(), proxy.i(), clampedBitrate,
                                proxy.f(), proxy.k(), proxy.h(), proxy.j(), proxy.b(), proxy.d(), proxy.g()) : proxy;
                    } catch (InvalidConfigException e) {
                        // no encoder for this configuration: the result stays null
                    }
                }
                return result;
            }
            case 1: {
                // Casting to Void succeeds only for null, so any other input throws.
                Void ignored = (Void) input;
                return Boolean.TRUE;
            }
            case 2: {
                List list = (List) input;
                // An empty list, or one holding only false or null elements, gives false.
                return Boolean.valueOf(list.contains(Boolean.TRUE));
            }
            case 3:
                return new DefaultSurfaceProcessor((DynamicRange) input);
            case 4: {
                List list2 = (List) input;
                ImageCapture.Defaults defaults = ImageCapture.v;
                return null;
            }
            default: {
                VideoEncoderConfig videoEncoderConfig2 = (VideoEncoderConfig) input;
                VideoCaptureConfig videoCaptureConfig2 = VideoCapture.Defaults.a;
                try {
                    // Unlike kind 0, a failed lookup here calls Logger.h with the VideoCapture tag
                    // before returning null.
                    return VideoEncoderInfoImpl.i(videoEncoderConfig2);
                } catch (InvalidConfigException e2) {
                    Logger.h("VideoCapture");
                    return null;
                }
            }
        }
    }
}
