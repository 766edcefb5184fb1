/*
 * Lets KeyEventDispatcher route key events to an AppCompatDialog by forwarding q() to the dialog's
 * f() and returning its answer unchanged.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class AppCompatDialogKeyDispatcher implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public AppCompatDialogKeyDispatcher(AppCompatDialog appCompatDialog) {
        this.dialog = appCompatDialog;
    }

    @Override
    public final boolean q(KeyEvent keyEvent) {
        return this.dialog.f(keyEvent);
    }
}
