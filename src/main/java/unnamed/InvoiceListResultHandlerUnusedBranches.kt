/*
 * Handles one observed value for the invoice list fragment, taking the branch fixed by caseIndex
 * at construction. Branches 0 to 2 unwrap a SingleEvent and act on the Resource's status. Branch 0
 * replaces the view model's invoice list and switches between the empty view and the list. Branch
 * 1 removes a deleted row and asks the patient screen to refresh its dues and receipt. Branch 2
 * only drives loading and messages. Any other index expects a Pair whose first element is the
 * anchor View for an options popup.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentInvoiceBinding
import com.talrilor.kivihealth.model.response.Invoices
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListViewModel
import com.talrilor.kivihealth.ui.invoice.list.InvoiceOptionClickListener
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.utils.SingleEvent

// Branches cut out of unnamed/InvoiceListResultHandler.kt (0 fills the invoice list, 1 and 2 handle the
// delete and e-mail results, any other value opens the options popup): the invoice list fragment holds
// this work inline (InvoiceListFragment.onViewCreated, InvoiceMenuListener), and they name members no
// version of it has (invoiceListAdapter, invoiceList, noInvoiceView, InvoiceOptionClickListener). This
// file stays out of the build (app/pom.xml kivi.leftOut).
class InvoiceListResultHandlerUnusedBranches(
    private val fragment: InvoiceListFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (caseIndex) {
      0 -> {
        // A null resource, a status other than SUCCESS, or missing data all fall to the else
        // branch, which shows the empty view.
        val resource = (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
        if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
          val invoices = resource.data as Invoices
          (fragment.viewModel as InvoiceListViewModel).invoiceList.clear()
          invoices.invoiceList?.let {
            (fragment.viewModel as InvoiceListViewModel).invoiceList.addAll(it)
          }
          if ((fragment.viewModel as InvoiceListViewModel).invoiceList.isEmpty()) {
            (fragment.binding as FragmentInvoiceBinding).noInvoiceView.visibility = View.VISIBLE
            (fragment.binding as FragmentInvoiceBinding).invoiceRecyclerView.visibility = View.GONE
          } else {
            (fragment.binding as FragmentInvoiceBinding).noInvoiceView.visibility = View.GONE
            (fragment.binding as FragmentInvoiceBinding).invoiceRecyclerView.visibility = View.VISIBLE
          }
          // Skipped while the adapter is still null.
          fragment.invoiceListAdapter?.g()
        } else {
          (fragment.binding as FragmentInvoiceBinding).noInvoiceView.visibility = View.VISIBLE
          (fragment.binding as FragmentInvoiceBinding).invoiceRecyclerView.visibility = View.GONE
        }
        (fragment.baseActivity as? PatientDetailActivity)?.disableSwipeRefresh()
      }
      1 -> {
        // Loading is hidden first on every event; only a LOADING status turns it back on.
        fragment.showLoading(false)
        val resource = (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
        if (resource != null) {
          when (resource.status) {
            Status.SUCCESS -> {
              // data is read as the deleted row's position. If either the position or the adapter
              // is null, every update is skipped, including the message. For position 2, n(2) runs
              // and then k(3, adapter.items.size).
              val position = resource.data as Int?
              if (position != null) {
                val adapter = fragment.invoiceListAdapter
                if (adapter != null) {
                  adapter.n(position)
                  adapter.k(position + 1, adapter.items.size)
                  fragment.showMessage(resource.message)
                  val activity = fragment.baseActivity
                  // This branch uses a hard cast, so any host other than PatientDetailActivity
                  // throws ClassCastException; branch 0 uses a safe cast instead.
                  if (activity != null) {
                    (activity as PatientDetailActivity).callDueCreditUpdate()
                    (fragment.baseActivity as PatientDetailActivity).callUpdateReceipt()
                  }
                }
              }
            }
            Status.LOADING -> fragment.showLoading(true)
            else -> fragment.showMessage(resource.message)
          }
        }
      }
      2 -> {
        fragment.showLoading(false)
        val resource = (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
        if (resource?.status == Status.LOADING) {
          fragment.showLoading(true)
        } else if (resource != null) {
          resource.message?.let { fragment.showMessage(it) }
        }
      }
      else -> {
        val pair = value as Pair<*, *>?
        if (pair != null && pair.first as View? != null) {
          val context: Context = fragment.requireContext()
          val popupMenu = PopupMenu(context, pair.first as View)
          popupMenu.inflate(R.menu.menu_invoice_option)
          popupMenu.show()
          // The whole pair and the fragment go to the listener, so a menu choice can act on
          // whatever the pair carries.
          popupMenu.setOnMenuItemClickListener(InvoiceOptionClickListener(pair, fragment))
        }
      }
    }
  }
}
