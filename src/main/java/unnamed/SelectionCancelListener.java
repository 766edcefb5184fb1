/*
 * CancellationSignal listener whose mode decides what a cancel does to the stored target. Mode 0
 * treats the target as a coroutine Job and calls f(null) on it as a JobSupport. Mode 1 treats it
 * as a TextFieldSelectionManager and passes TextRange.b to the e and f methods of the manager's d
 * field.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SelectionCancelListener implements CancellationSignal.OnCancelListener {
    public final int mode;
    public final Object target;

    public SelectionCancelListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                ((JobSupport) ((Job) this.target)).f(null);
                return;
            case 1:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                // A null manager turns the cancel into a no-op.
                if (textFieldSelectionManager != null) {
                    LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                    if (legacyTextFieldState != null) {
                        legacyTextFieldState.e(TextRange.b);
                    }
                    // d is read again instead of reusing the first local, so the second call sees
                    // whatever d holds after e returns. A null at either read skips only that
                    // call.
                    LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d;
                    if (legacyTextFieldState2 != null) {
                        legacyTextFieldState2.f(TextRange.b);
                        return;
                    }
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
