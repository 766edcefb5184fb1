/*
 * Converts view tree touch mode changes into an InputMode and writes it into the compose view's
 * input mode manager.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean touchMode) {
        InputModeManagerImpl inputModeManagerImpl = this.view.B0;
        // true maps to 1 and false to 2, and the new InputMode is written to b on every callback,
        // even when the mode is unchanged.
        int modeValue = touchMode ? 1 : 2;
        InputMode mode = new InputMode(modeValue);
        inputModeManagerImpl.b.setValue(mode);
    }
}
