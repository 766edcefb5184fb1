/*
 * Action run when a menu option is picked: it passes the option to the callback if there is one,
 * shows its text in selectedText and collapses the menu by clearing expanded.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.talrilor.kivihealth.data.db.model.Clinic

class MenuItemClickAction(
    val callback: ((Any?) -> Unit)?,
    val option: Any?,
    val selectedText: MutableState<String>,
    val expanded: MutableState<Boolean>,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val text = option as String
                callback?.invoke(text)
                selectedText.value = text
                expanded.value = false
            }

            else -> {
                // Any variant other than 0 needs a Clinic option; a mismatched option makes the
                // cast throw.
                val clinic = option as Clinic
                callback?.invoke(clinic)
                // A Clinic with no name shows as empty text.
                selectedText.value = clinic.name ?: ""
                expanded.value = false
            }
        }
    }
}
