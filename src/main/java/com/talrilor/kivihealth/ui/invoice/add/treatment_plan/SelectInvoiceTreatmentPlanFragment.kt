/*
 * Lets the user pick previously created treatment plans and returns their procedures to the screen
 * that opened it. The view model is scoped to the activity and shared with the add-invoice flow;
 * fetchCommonPrintData starts a load, and the treatmentplans from commonPrintData fill the
 * adapter. Pressing Next runs observeMenuCallback, which reads the select flags the adapter stored
 * on each plan. It turns every procedure of the selected plans into InvoiceProceduresData and
 * passes the list back through saved state before navigating up.
 */
package com.talrilor.kivihealth.ui.invoice.add.treatment_plan

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSelectInvoiceTreatmentPlanBinding
import com.talrilor.kivihealth.extensions.setSavedStateValue
import com.talrilor.kivihealth.model.response.AddInvoiceResponse
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.model.response.TreatmentPlansListing
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNavActivity
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SelectInvoiceTreatmentPlanFragment :
    Hilt_SelectInvoiceTreatmentPlanFragment<FragmentSelectInvoiceTreatmentPlanBinding, AddInvoiceViewModel>() {

    lateinit var mAdapter: SelectInvoiceTreatmentPlanAdapter
    private lateinit var menuProvider: MenuProvider


    override fun getViewModelClass() = AddInvoiceViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_select_invoice_treatment_plan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This uses the activity rather than the fragment as the store, so the data is shared with
        // the other invoice screens; it is assigned before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)

        mAdapter = SelectInvoiceTreatmentPlanAdapter()

        binding.recyclerView.adapter = mAdapter

        (activity as AddInvoiceNavActivity?)?.supportActionBar?.apply {
            title = resources.getString(R.string.created_treatment_plans_label)
        }

        viewModel.fetchCommonPrintData()
        viewModel.commonPrintData.observe(viewLifecycleOwner) { event ->
            val response = event.peekContent()

            // Only a SUCCESS response with non-null data changes the list; every other status is
            // ignored here.
            when (response.status) {

                Status.SUCCESS -> {
                    (response.data as AddInvoiceResponse?)?.let { data ->
                        mAdapter.items.clear()
                        // The whole list is replaced and then fully redrawn, so a repeated success
                        // does not duplicate plans.
                        mAdapter.items.addAll(data.treatmentplans)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                else -> {}
            }
        }

        // The Next action calls observeMenuCallback; because the provider is registered with
        // viewLifecycleOwner, it is removed together with the view.
        menuProvider = addMenu(nextLabel = getString(R.string.next), onNextClick = ::observeMenuCallback, showNext = true)

        (requireActivity() as ComponentActivity).addMenuProvider(
            menuProvider,
            viewLifecycleOwner
        )
    }

    // Collects the procedures of every selected plan and passes them back to the previous screen.
    private fun observeMenuCallback() {
        val selectedProcedures = arrayListOf<InvoiceProceduresData>()

        mAdapter.items.forEach { raw ->
            val timelineItem = raw as TreatmentPlansListing
            if (timelineItem.select) {
                timelineItem.treatmentProcedures.forEach { procedures ->
                    val invoiceProceduresData =
                        InvoiceProceduresData(treatmentPlanId = timelineItem.planId)
                    invoiceProceduresData.treatmentPlanId = timelineItem.planId
                    invoiceProceduresData.itemname = procedures.title
                    // The string fields are parsed here; a non-numeric quantity, price, discount
                    // or service tax throws NumberFormatException.
                    invoiceProceduresData.quanity = procedures.quantity.toInt()
                    invoiceProceduresData.cost = procedures.price.toFloat()
                    invoiceProceduresData.discount = procedures.discount.toFloat()
                    invoiceProceduresData.discounttype = procedures.discountType
                    invoiceProceduresData.gst = procedures.serviceTax.toFloat()
                    invoiceProceduresData.notes = procedures.notes
                    invoiceProceduresData.type = "procedure"
                    invoiceProceduresData.originalprocedureid = procedures.originalProcedureId
                    invoiceProceduresData.run {
                        // A "%" discount takes that share of the gross, while any other type
                        // subtracts a flat amount. For example, 2 × 150 = 300, so "%" with 10
                        // gives 270 and a flat 10 gives 290. GST is not included in this total.
                        val gross = quanity * cost
                        totalamount = gross - (if (discounttype == "%") discount / 100 * gross else discount)
                    }
                    selectedProcedures.add(invoiceProceduresData)
                }
            }
        }

        // When nothing is selected, the screen stays open and shows a prompt as the subtitle.
        if (selectedProcedures.isEmpty()) {
            setActivitySubtitle("Please select treatment plan.")
        } else {
            // The previous destination reads the true flag and the procedure list under
            // "selected_procedures" after navigateUp returns to it.
            setSavedStateValue(
                Pair(true, selectedProcedures),
                "selected_procedures"
            )

            findNavController().navigateUp()
        }
    }
}
