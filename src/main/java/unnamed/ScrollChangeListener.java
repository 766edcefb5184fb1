/*
 * Calls O on the AndroidComposeView each time the view tree reports a scroll change.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView view;

    public ScrollChangeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onScrollChanged() {
        // Reading the static field Q0 triggers AndroidComposeView's class initialization if it has
        // not already happened.
        Class cls = AndroidComposeView.Q0;
        this.view.O();
    }
}
