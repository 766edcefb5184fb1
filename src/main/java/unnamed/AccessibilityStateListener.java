/*
 * Keeps a Compose accessibility delegate's k in step with the system accessibility switch: each
 * state change overwrites it with either the enabled services or an empty list.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener
implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        this.delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.delegate;
        // The -1 mask sets every feedback-type bit, so services of all feedback kinds are listed;
        // when disabled, the shared EmptyList replaces any earlier list.
        androidComposeViewAccessibilityDelegateCompat.k = enabled ? androidComposeViewAccessibilityDelegateCompat.g.getEnabledAccessibilityServiceList(-1) : EmptyList.p;
    }
}
