/*
 * On every touch-exploration change it refetches getEnabledAccessibilityServiceList(-1) from the
 * Compose delegate's g into its k; the enabled flag is never read, so turning exploration off
 * refreshes the list instead of emptying it.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener
implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        this.delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.delegate;
        androidComposeViewAccessibilityDelegateCompat.k = androidComposeViewAccessibilityDelegateCompat.g.getEnabledAccessibilityServiceList(-1);
    }
}
