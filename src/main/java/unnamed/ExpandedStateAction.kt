package unnamed

import androidx.compose.runtime.MutableState

/**
 * Collapses the expanded state for case 0 and toggles it otherwise.
 */
class ExpandedStateAction(@JvmField val state: MutableState<Boolean>, @JvmField val caseId: Int) :
    () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> state.value = false
            else -> {
                // Toggling reads the current value, so two calls restore the starting state.
                state.value = !state.value
            }
        }
    }
}
