/*
 * Shows a patient's invoices and reacts to invoice actions held in InvoiceListViewModel.
 * onViewCreated reads the patient id from the arguments, starts the first fetch, builds an adapter
 * over the view model's invoices list and observes the view model's list, delete, e-mail and PDF
 * results, refreshing the list after each success. Taps published by the adapter open a popup menu
 * anchored at the tapped row. Editing converts the invoice's items into procedure data and
 * launches AddInvoiceNavActivity, and its return triggers a refresh.
 */
package com.talrilor.kivihealth.ui.invoice.list

import com.talrilor.kivihealth.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentInvoiceBinding
import com.talrilor.kivihealth.model.response.InvoiceProcedureOuterData
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.model.response.InvoicesListitems
import com.talrilor.kivihealth.model.response.IpdBillingResponse
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNavActivity
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import unnamed.InvoiceListResultHandler

@AndroidEntryPoint(BaseFragment::class)
class InvoiceListFragment : Hilt_InvoiceListFragment<FragmentInvoiceBinding, InvoiceListViewModel>() {

    private var adapter: InvoiceListAdapter? = null
    var patientDetail: PatientDetail? = null
    /**
     * Registering in a property initializer happens before the fragment starts, as the result API
     * requires; the callback ignores the result code, so any return from the launched screen
     * reloads the list.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshInvoices() }

    override fun getViewModelClass(): Class<InvoiceListViewModel> {
        return InvoiceListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice
    }

    fun refreshInvoices() {
        // Without a network nothing is fetched and the list stays as it was.
        if (KiviUtils.isNetworkAvailable(requireContext())) {
            viewModel.fetchInvoices()
        }
    }

    fun openEditInvoice(proceduresList: ArrayList<InvoicesListitems>?,
                        overall_discount: InvoiceProcedureOuterData?,
                        ipdbilling: IpdBillingResponse?) {
        val proceduresListData = arrayListOf<InvoiceProceduresData>()
        proceduresList?.forEach {
            proceduresListData.add(InvoiceProceduresData().apply{
                originalprocedureid = it.treatmentProcedure
                treatmentProcedure = it.treatmentProcedure
                inventoryItem = it.inventoryItem
                itemname = it.title
                quanity = it.quantity
                cost = it.amount?.toFloat() ?: 0.0f
                discount = it.discount?.toFloat() ?: 0.0f
                discounttype = it.discounttype ?: ""
                gst = it.gst?.toFloat() ?: 0.0f
                notes = it.notes
                // An item counts as inventory only when inventoryItem is non-empty and not "0"; an
                // empty id or "0" marks it a procedure.
                type = if (it.inventoryItem.length > 0 && it.inventoryItem != "0") "inventoryitem" else "procedure"
            })
        }
        val intent = Intent(requireActivity(), AddInvoiceNavActivity::class.java).apply {
            putExtra("edit_data", proceduresListData)
            putExtra("patientId", viewModel.patientId)
            putExtra("overall_discount", overall_discount)
            putExtra("ipdbilling", ipdbilling)
        }
        activityLauncher.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        patientDetail = null
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView release it and its holders along with the
        // view, since the fragment may outlive its view.
        binding.invoiceList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the patient id is left unchanged and no initial fetch is made.
        arguments?.let {
            viewModel.patientId = it.getString("patient_id", "")
            viewModel.fetchInvoices()
        }
        // The adapter holds viewModel.invoices itself, so notifyDataSetChanged shows new data only
        // when the view model fills that same list object.
        adapter = InvoiceListAdapter(viewModel.invoices)
        binding.invoiceList.adapter = adapter
        viewModel.invoicesLiveData.observe(viewLifecycleOwner) {
            // The event is taken only once, so a value redelivered to a new view after rotation
            // does not notify the adapter again; statuses other than SUCCESS are ignored.
            when (it.getContentIfNotHandled()?.status) {
                Status.SUCCESS -> {
                    adapter?.notifyDataSetChanged()
                    // "No invoices found" shows only while the list is empty
                    binding.invoiceLabel.visibility = if (viewModel.invoices.isEmpty()) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }
        viewModel.deleteLiveData.observe(viewLifecycleOwner) {
            // peekContent reads the status without consuming the event, then
            // getContentIfNotHandled yields the removed row's position at most once.
            if (it.peekContent().status == Status.SUCCESS) {
                it.getContentIfNotHandled()?.data?.let { position -> adapter?.notifyItemRemoved(position) }
                refreshInvoices()
            }
        }
        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            // Because peekContent never consumes, a success already held here triggers another
            // refresh whenever a new view starts observing.
            if (it.peekContent().status == Status.SUCCESS) refreshInvoices()
        }
        // Each PDF result also reaches the second observer below, which gets the event object
        // itself.
        viewModel.pdfLiveData.observe(viewLifecycleOwner) {
            if (it.peekContent().status == Status.SUCCESS) refreshInvoices()
        }
        // prints or shares the downloaded invoice (the menu item's id comes back with the file)
        viewModel.pdfLiveData.observe(viewLifecycleOwner) { InvoiceListResultHandler(this, 3).invoke(it) }
        // A fresh adapter is created with each view, so an earlier tap is never replayed. The tap
        // opens the invoice's options (edit, delete, share, print, e-mail, WhatsApp) at its row.
        adapter?.summaryLive?.value?.observe(viewLifecycleOwner) {
            // indexOf matches by equality; an invoice not found or a row scrolled off screen gives
            // no holder, so the menu anchors to the list instead.
            val row = binding.invoiceList.findViewHolderForAdapterPosition(viewModel.invoices.indexOf(it))?.itemView
            PopupMenu(requireContext(), row ?: binding.invoiceList).run {
                inflate(R.menu.menu_invoice_option)
                // The listener receives the anchor row, which may be null, together with the
                // tapped invoice.
                setOnMenuItemClickListener(InvoiceMenuListener(Pair(row, it), this@InvoiceListFragment))
                show()
            }
        }
    }
}
