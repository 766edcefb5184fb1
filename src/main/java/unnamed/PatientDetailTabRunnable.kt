/*
 * Runs a deferred tab action on the patient detail screen, with mode choosing which ViewPager page
 * to show and which fragments or patient data to refresh. Pages are addressed by fixed positions:
 * 1 is the timeline, 3 invoices, 4 receipts and 5 files. Each fragment is fetched with fragmentAt,
 * and an is check confirms its type before it is used. Several modes also reload patient details
 * through the activity's view model.
 */
package unnamed

import com.talrilor.kivihealth.ui.files.FileListFragment
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.receipt.ReceiptListFragment
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment

class PatientDetailTabRunnable : Runnable {

    val mode: Int
    val activity: PatientDetailActivity

    constructor(activity: PatientDetailActivity, mode: Int) {

        this.activity = activity
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0 -> {
                // A screen opened to book an appointment shows page 2 (the booking page); otherwise the
                // first page is shown.
                if (activity.isBookAppointment) {
                    activity.binding.viewPager.currentItem = 2
                } else {
                    activity.binding.viewPager.currentItem = 0
                }
            }

            1 -> {
                val pagerAdapter = activity.viewPagerAdapter
                // The files page is used only when the adapter holds exactly six fragments, so
                // position 5 exists; otherwise nothing happens.
                if (pagerAdapter != null && pagerAdapter.fragments.size == 6) {
                    activity.binding.viewPager.currentItem = 5
                    val fragment = activity.fragmentAt(5)
                    if (fragment is FileListFragment) {
                        // hasViewModel is checked first so viewModel is not read before it exists;
                        // resetting currentPage to 0 makes fetchFiles start from the first page.
                        if (fragment.hasViewModel()) {
                            fragment.viewModel.currentPage = 0
                            fragment.viewModel.fetchFiles()
                        }
                    }
                }
            }

            2 -> {
                activity.binding.viewPager.currentItem = 1
                val fragment = activity.fragmentAt(1)
                if (fragment is PatientTimelineFragment) {
                    fragment.onActivityResultHandled(false, false)
                }
            }

            // Mode 3 does what mode 2 does, then reloads patient details and the invoice list at
            // position 3.
            3 -> {
                activity.binding.viewPager.currentItem = 1
                val fragment = activity.fragmentAt(1)
                if (fragment is PatientTimelineFragment) {
                    fragment.onActivityResultHandled(false, false)
                }
                activity.viewModel.callPatientDetailsAPI()
                val invoiceFragment = activity.fragmentAt(3)
                if (invoiceFragment is InvoiceListFragment) {
                    invoiceFragment.refreshInvoices()
                }
            }

            4 -> {
                // Mode 4 shows page 0 but refreshes the receipts fragment at position 4; without a
                // pager adapter it does nothing.
                if (activity.viewPagerAdapter != null) {
                    activity.binding.viewPager.currentItem = 0
                    activity.viewModel.callPatientDetailsAPI()
                    val fragment = activity.fragmentAt(4)
                    if (fragment is ReceiptListFragment) {
                        if (fragment.hasViewModel()) {
                            fragment.viewModel.fetchReceipts()
                        }
                    }
                }
            }

            else -> {
                // Other modes only reload patient details and leave the current page unchanged.
                activity.viewModel.callPatientDetailsAPI()
            }
        }
    }
}
