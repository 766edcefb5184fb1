/*
 * Records whether the input method is among the insets the window can currently control, writing
 * the result into an AtomicBoolean supplied by the caller.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visibleFlag;

    public ControllableInsetsListener(AtomicBoolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // The flag is overwritten on every callback: a mask that contains the IME bit sets it
        // true, and any other mask sets it false.
        visibleFlag.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
