/*
 * Keyboard action handler for Compose text fields that moves focus to the next field below. Every
 * kind, including the fallback, makes the same downward move, so the kind passed in doesn't change
 * the result.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardNextFocusAction(
    val focusManager: FocusManager,
    val kind: Int
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            1 -> {
                focusManager.moveFocus(FocusDirection.Down)
            }
            2 -> {
                focusManager.moveFocus(FocusDirection.Down)
            }
            3 -> {
                focusManager.moveFocus(FocusDirection.Down)
            }
            else -> {
                focusManager.moveFocus(FocusDirection.Down)
            }
        }
    }
}
