/*
 * Composable lambda wrapper that renders ChangePasswordPage when caseIndex is 0 and
 * ChangePasswordForm for any other value, passing the same view model and composer to both.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordForm
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordPage
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordViewModel

class ChangePasswordComposable(private val viewModel: ChangePasswordViewModel,
                               private val changedFlags: Int,
                               private val caseIndex: Int) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        when(caseIndex) {
            // The incoming changed argument is ignored; the flags captured at construction, with
            // bit 0x1 set, go through updateChangedFlags before reaching either callee.
            0 -> ChangePasswordPage(viewModel, composer, updateChangedFlags(changedFlags or 0x1))
            else -> ChangePasswordForm(viewModel, composer, updateChangedFlags(changedFlags or 0x1))
        }
    }
}
