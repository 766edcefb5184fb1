/*
 * Wraps one of three subscription composables in the Function2<Composer, Int> shape, choosing
 * PackageRow, MainContent or SubscriptionPage by variant. subject and callback are cast per
 * variant, and for SubscriptionPage their roles swap: subject is the lambda and callback is the
 * view model. The second invoke argument is ignored. Each call sets the lowest bit of flags before
 * passing it through RecomposeScopeImplKt.a, so 6 becomes 7 and 1 stays 1.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.talrilor.kivihealth.model.response.Packages
import com.talrilor.kivihealth.ui.compose.subscription.MainContent
import com.talrilor.kivihealth.ui.compose.subscription.PackageRow
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionPage
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPackageListViewModel
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPageViewModel

class SubscriptionComposableLambda(private val subject: Any, private val flags: Int, private val variant: Int, private val callback: Any) :
    Function2<Composer?, Int?, Unit?> {
    override fun invoke(composer: Composer?, i: Int?) {
        when (this.variant) {
            0 -> {
                val changedFlags = flags or 1
                PackageRow(
                    subject as Packages,
                    callback as ForwardingFunction1,
                    composer,
                    RecomposeScopeImplKt.a(changedFlags)
                )
                return
            }

            1 -> {
                val changedFlags = flags or 1
                MainContent(
                    subject as SubscriptionPackageListViewModel,
                    callback as ForwardingFunction1,
                    composer,
                    RecomposeScopeImplKt.a(changedFlags)
                )
                return
            }

            else -> {
                // If variant does not match the argument types, invoke throws ClassCastException.
                SubscriptionPage(
                    subject as () -> Unit?,
                    callback as SubscriptionPageViewModel,
                    composer,
                    RecomposeScopeImplKt.a(flags or 1)
                )
                return
            }
        }
    }
}
