/*
 * Composable content lambda that shows the login-limit error screen in mode 0 and the subscription
 * page otherwise, passing both the same three callbacks. The view model is cast to the screen's
 * own type, so a mismatched model throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorScreen
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorViewModel
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionPage
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPageViewModel

class ComposeScreenLambda(private val onPositive: () -> Unit,
                          private val onNegative: () -> Unit,
                          private val navigateOtpFragment: (Bundle?) -> Unit,
                          private val viewmodel: BaseViewModel,
                          private val changed: Int,
                          private val mode: Int) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            // The incoming p2 mask is ignored. The stored changed value is passed on with bit 0
            // set, which Compose treats as forcing this call to recompose.
            0 -> LoginLimitErrorScreen(onPositive, onNegative, navigateOtpFragment,
                viewmodel as LoginLimitErrorViewModel, p1, updateChangedFlags(changed or 1))
            else -> SubscriptionPage(onPositive, onNegative, navigateOtpFragment,
                viewmodel as SubscriptionPageViewModel, p1, updateChangedFlags(changed or 1))
        }
    }

}
