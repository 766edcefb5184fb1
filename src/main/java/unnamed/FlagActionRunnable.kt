/*
 * Refreshes a patient detail screen's dues and invoices: it calls the dues/credit API, optionally
 * moves the pager to page 3, then reloads the invoice list there.
 */
package unnamed

import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity

class FlagActionRunnable(
    val kind: Int,
    val target: Any,
    val enabled: Boolean,
) : Runnable {

    override fun run() {
        // The when has only an else branch, so every kind takes this path.
        when (kind) {
            else -> {
                val activity = target as PatientDetailActivity
                activity.viewModel.callPatientDuesCreditAPI()
                if (enabled) {
                    activity.binding.viewPager.setCurrentItem(
                        3
                    )
                }
                // A null adapter or a non-invoice fragment skips the refresh.
                val fragment = activity.viewPagerAdapter?.getFragment(3)
                if (fragment is InvoiceListFragment) {
                    fragment.refreshInvoices()
                }
            }
        }
    }
}
