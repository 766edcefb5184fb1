/*
 * Calls one of five screen composables with the single argument captured at construction, chosen
 * by kind. The about-us screen gets a modifier, the business card image gets its URL, and the
 * login limit error screen and the subscription package list get their view models. Subscription
 * navigation gets a nav controller. The call uses the composer it is given, but the Int passed to
 * invoke is not used, so the flags come only from changedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivityKt
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardActivityKt
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorActivityKt
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorViewModel
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionActivityKt
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionPackageListKt
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPackageListViewModel

class ScreenComposable(
    val captured: Any,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> {
                val modifier = captured as Modifier
                // The lowest bit (value 1) is set in the stored flags, and the result goes through
                // updateChangedFlags before it is passed on. Every kind does the same.
                val flags = updateChangedFlags(changedFlags or 1)
                AboutUsActivityKt.AboutUsScreen(modifier, composer, flags)
            }

            1 -> {
                val imageUrl = captured as String
                val flags = updateChangedFlags(changedFlags or 1)
                BusinessCardActivityKt.BusinessCardImage(imageUrl, composer, flags)
            }

            2 -> {
                val viewModel = captured as LoginLimitErrorViewModel
                val flags = updateChangedFlags(changedFlags or 1)
                LoginLimitErrorActivityKt.LoginLimitErrorScreen(viewModel, composer, flags)
            }

            3 -> {
                val navController = captured as NavHostController
                val flags = updateChangedFlags(changedFlags or 1)
                SubscriptionActivityKt.SubscriptionNavigation(navController, composer, flags)
            }

            else -> {
                val viewModel = captured as SubscriptionPackageListViewModel
                val flags = updateChangedFlags(changedFlags or 1)
                SubscriptionPackageListKt.SubscriptionPackageList(viewModel, composer, flags)
            }
        }
    }
}
