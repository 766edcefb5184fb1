/*
 * Holds the arguments for the shared drop-down composable, so the menu can be stored as an object
 * and drawn later by calling it; invoke passes every property through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.talrilor.kivihealth.ui.compose.component.AppDropDownMenu

class AppDropDownMenuContent(
    val modifier: Modifier,
    val options: List<String>,
    val selectedOptionText: MutableState<String>,
    val backgroundColor: Long,
    val contentColor: Long,
    val onOptionSelected: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        AppDropDownMenu(modifier, options, selectedOptionText, backgroundColor, contentColor, onOptionSelected)
    }
}
