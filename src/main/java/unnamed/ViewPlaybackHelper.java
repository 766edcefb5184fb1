/*
 * Static wrappers that attach extras to a playback-state builder and set accessibility traversal
 * order.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ViewPlaybackHelper {
    public static void setPlaybackExtras(PlaybackState.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void applyTraversalAfter(View view, AccessibilityNodeInfo nodeInfo) {
        // Screen readers then visit this node after the given view, not before it.
        nodeInfo.setTraversalAfter(view);
    }
}
