/*
 * Static wrappers for creating and offsetting a RenderNode, making a WindowInsets builder, and
 * starting ScreenShareService in the foreground for media projection.
 */
package unnamed;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.graphics.RenderNode;
import android.view.WindowInsets;

import com.galsavik.jmmediasdk.core.service.ScreenShareService;

public abstract class RenderNodeHelper {

    public static RenderNode createRenderNode() {
        // The string is the node's debug name.
        return new RenderNode("Compose");
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Returns true only if the value changed.
     */
    public static boolean setOverlappingRendering(RenderNode o) {
        return o.setHasOverlappingRendering(true);
    }

    public static void offsetLeft(RenderNode o, int i) {
        o.offsetLeftAndRight(i);
    }

    public static void offsetTop(RenderNode o, int i) {
        o.offsetTopAndBottom(i);
    }

    public static void startForegroundNotification(ScreenShareService service, Notification notification) {
        // The notification id must not be 0, and the service type must also be declared for the
        // service in the manifest, or the platform rejects the call.
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }

}
