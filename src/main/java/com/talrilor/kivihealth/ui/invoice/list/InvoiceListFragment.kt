package com.talrilor.kivihealth.ui.invoice.list

import com.talrilor.kivihealth.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentInvoiceBinding
import com.talrilor.kivihealth.model.response.InvoiceProcedureOuterData
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.model.response.InvoicesListitems
import com.talrilor.kivihealth.model.response.IpdBillingResponse
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNavActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(BaseFragment::class)
class InvoiceListFragment : Hilt_InvoiceListFragment<FragmentInvoiceBinding, InvoiceListViewModel>() {

    private var adapter: InvoiceListAdapter? = null
    private var patientDetail: PatientDetail? = null
    /**
     * Registration has to happen before the fragment is created, so it sits in a property
     * initializer. The list refreshes whatever result code comes back.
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
        // When offline, no fetch is made and the current list stays as it is.
        if (isNetworkConnected()) {
            viewModel.fetchInvoices()
        }
    }

    fun openEditInvoice(proceduresList: ArrayList<InvoicesListitems>?,
                        overall_discount: InvoiceProcedureOuterData?,
                        ipdbilling: IpdBillingResponse?) {
        val proceduresListData = arrayListOf<InvoiceProceduresData>()
        proceduresList?.forEach {
            proceduresListData.add(InvoiceProceduresData().apply{
                procedureName = it.treatmentProcedure
                treatmentProcedure = it.treatmentProcedure
                inventoryItem = it.inventoryItem
                title = it.title
                quantity = it.quantity
                amount = it.amount?.toFloat() ?: 0.0f
                discount = it.discount?.toFloat() ?: 0.0f
                discountType = it.discountType ?: ""
                gst = it.gst?.toFloat() ?: 0.0f
                notes = it.notes
                // A non-empty inventory id other than "0" marks an inventory item, e.g. "0" or ""
                // give "procedure".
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
        // Runs before super while the binding still exists. This detaches the adapter, which lives
        // longer than the view.
        binding.invoiceList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch only starts when arguments exist. A missing id becomes "".
        arguments?.let {
            viewModel.patientId = it.getString("patient_id", "")
            viewModel.fetchInvoices()
        }
        // Wraps the view model's list directly, so a successful fetch only needs a notify,
        // provided the list is updated in place.
        adapter = InvoiceListAdapter(viewModel.invoices)
        binding.invoiceList.adapter = adapter
        viewModel.invoicesLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                // Loading and error states leave the list unchanged.
                Status.SUCCESS -> adapter?.notifyDataSetChanged()
                else -> {}
            }
        }
        viewModel.deleteLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) refreshInvoices()
        }
        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) refreshInvoices()
        }
        viewModel.pdfLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) refreshInvoices()
        }
        // A fresh adapter is created with each view, so an earlier tap is never replayed. Editing
        // starts with no overall discount or billing data.
        adapter?.summaryLive?.value?.observe(viewLifecycleOwner) {
            openEditInvoice(it.invoiceItems, null, null)
        }
    }
}
