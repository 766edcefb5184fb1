/*
 * Static single-call wrappers over Android platform APIs for playback metrics, scroll capture,
 * network requests and render effects, each forwarding its arguments unchanged;
 * setIncludeOtherUidNetworks always passes true.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.net.NetworkRequest;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class PlatformCompat {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    /**
     * A new ScrollCaptureTarget is built on each call; nothing is kept.
     */
    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void setIncludeOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
}
