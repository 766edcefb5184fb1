/*
 * Serves as the observers of a receipt list fragment, with the branch number choosing the role.
 * Branch 0 replaces the view model's receipt list and switches between the list and the "not
 * found" view. Branch 1 marks a receipt at a given adapter position as deleted. Branch 2 reports a
 * message, branch 3 shares or opens a PDF according to a menu id, and the last branch shows an
 * options popup anchored on a view. Branches 0 and 1 also call into the host activity when it is a
 * PatientDetailActivity.
 */
package unnamed

import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.Receipt
import com.talrilor.kivihealth.model.response.ReceiptList
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.receipt.ReceiptListFragment
import com.talrilor.kivihealth.ui.receipt.ReceiptMenuItemClickListener
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent

// branch selects which of the fragment's observers this instance acts as
class ReceiptListObserver(val fragment: ReceiptListFragment, val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // This branch never touches the loading flag, and it casts the value to a non-null
                // SingleEvent.
                val contentIfNotHandled =
                    (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                val data = contentIfNotHandled?.data
                if ((contentIfNotHandled?.status) == Status.SUCCESS && data != null) {
                    val receipt = data as Receipt
                    // Clearing before adding makes each success replace the list. A success with
                    // null receipts leaves the list empty and shows the "not found" view.
                    fragment.viewModel.receiptList.clear()
                    val receipts = receipt.receipts
                    if (receipts != null) {
                        fragment.viewModel.receiptList.addAll(receipts)
                    }
                    if (fragment.viewModel.receiptList.isEmpty()) {
                        fragment.binding!!.receiptsNotFoundView.visibility =
                            0
                        fragment.binding!!.receiptRecyclerView.visibility =
                            8
                    } else {
                        fragment.binding!!.receiptsNotFoundView.visibility =
                            8
                        fragment.binding!!.receiptRecyclerView.visibility =
                            0
                    }
                    fragment.adapter?.notifyDataSetChanged()
                } else {
                    // Any result other than a success with data, including loading or an
                    // already-handled event, shows the "not found" view.
                    fragment.binding!!.receiptsNotFoundView.visibility =
                        0
                    fragment.binding!!.receiptRecyclerView.visibility =
                        8
                }
                // Swipe refresh is disabled after every delivery, whatever the status.
                val baseActivity = fragment.baseActivity
                if (baseActivity != null && baseActivity is PatientDetailActivity) {
                    baseActivity.disableSwipeRefresh()
                }
            }

            1 -> {
                fragment.setActivityFlagValue(false)
                val contentIfNotHandled =
                    (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                val status: Status? = contentIfNotHandled?.status
                if (status != Status.SUCCESS) {
                    if (status != Status.LOADING) {
                        if (status == Status.ERROR || status == Status.FAILURE) {
                            fragment.setActivityTitle(contentIfNotHandled?.message)
                        }
                    } else {
                        fragment.setActivityFlagValue(true)
                    }
                } else {
                    // On success, the data is the adapter position of the deleted receipt. The row
                    // is marked and redrawn in place rather than removed, so data 3 updates only
                    // row 3 and the other positions stay the same.
                    val num: Int? = contentIfNotHandled?.data as Int?
                    if (num != null) {
                        val intValue: Int = num.toInt()
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            (adapter.mList.get(intValue) as ReceiptList).markDeleted()
                            adapter.notifyItemChanged(intValue)
                            fragment.setActivityTitle(contentIfNotHandled?.message)
                            val baseActivity = fragment.baseActivity
                            // The due credit update only runs when the host is a
                            // PatientDetailActivity, as in branch 0.
                            if (baseActivity != null && baseActivity is PatientDetailActivity) {
                                baseActivity.callDueCreditUpdate()
                            }
                        }
                    }
                }
            }

            2 -> {
                fragment.setActivityFlagValue(false)
                val safeContent =
                    (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                val status: Status? = safeContent?.status
                // Any status other than loading that carries a message shows it, whether the
                // status is SUCCESS, ERROR or FAILURE. A null resource or message shows nothing.
                if (status == Status.LOADING) {
                    fragment.setActivityFlagValue(true)
                } else if (safeContent != null) {
                    val message: String? = safeContent.message
                    if (message != null) {
                        fragment.setActivityTitle(message)
                    }
                }
            }

            3 -> {
                fragment.setActivityFlagValue(false)
                val contentIfNotHandled =
                    (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                val status: Status? = contentIfNotHandled?.status
                if (status != Status.SUCCESS) {
                    if (status != Status.LOADING) {
                        if (status == Status.ERROR || status == Status.FAILURE) {
                            fragment.setActivityTitle(contentIfNotHandled?.message)
                        }
                    } else {
                        fragment.setActivityFlagValue(true)
                    }
                } else {
                    // On success, the data pairs a SendPDFResponse with the menu item id that
                    // asked for it.
                    val pair = contentIfNotHandled?.data as Pair<*, *>?
                    if (pair != null) {
                        val first = pair.first as SendPDFResponse?
                        if (first != null) {
                            val intValue: Int = (pair.second as Number).toInt()
                            // Sharing needs a non-null filename, while printing passes the
                            // filename and orientation as they are. Any other id does nothing.
                            if (intValue == R.id.share) {
                                val filename = first.filename
                                if (filename != null) {
                                    KiviUtils.sharePdf(fragment.requireActivity(), filename)
                                }
                            } else if (intValue == R.id.printPDF) {
                                KiviUtils.openPdf(
                                    fragment.requireActivity(),
                                    first.filename,
                                    first.orientation
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // The value pairs the anchor view with the receipt, and a null view means no popup
                // is shown.
                val pair: Pair<View?, ReceiptList?>? = value as Pair<View?, ReceiptList?>?
                val first: View? = pair?.first
                if (first != null) {
                    val requireContext = fragment.requireContext()
                    val popupMenu = PopupMenu(requireContext, first)
                    SupportMenuInflater(requireContext)
                        .inflate(R.menu.menu_invoice_option, popupMenu.menu)
                    // Edit is always hidden, and delete shows only when deleteAccess is exactly 1.
                    popupMenu.menu.findItem(R.id.edit).isVisible = false
                    popupMenu.menu.findItem(R.id.delete).isVisible =
                        fragment.viewModel.deleteAccess == 1
                    popupMenu.show()
                    // Clicks go to ReceiptMenuItemClickListener, which gets the same view and
                    // receipt pair.
                    popupMenu.setOnMenuItemClickListener(
                        ReceiptMenuItemClickListener(
                            fragment,
                            pair as Pair<View, ReceiptList>
                        )
                    )
                }
            }
        }
    }
}
