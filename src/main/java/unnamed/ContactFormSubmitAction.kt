package unnamed

import androidx.compose.runtime.MutableState

/**
 * Passes the current name, email, subject and message values to the send
 * callback, if one is set.
 */
class ContactFormSubmitAction(
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val subjectState: MutableState<String>,
    val messageState: MutableState<String>,
    val onSend: ((String, String, String, String) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // The states are read at call time, so the latest edits are sent. A null onSend does
        // nothing.
        onSend?.invoke(nameState.value, emailState.value, subjectState.value, messageState.value)
    }
}
