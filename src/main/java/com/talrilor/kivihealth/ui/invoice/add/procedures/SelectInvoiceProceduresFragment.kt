/*
 * Lets the user pick procedures, inventory items and procedure groups for an invoice and hands the
 * picks back to the previous screen. Data fetched through the activity-scoped AddInvoiceViewModel
 * is flattened into one list with a header before each non-empty section. That list serves as both
 * the adapter's items and its unfilteredItems. The search box drives the adapter's filter. The
 * Next action walks the full list, turns every selected row into InvoiceProceduresData, stores the
 * result under "selected_procedures" and navigates up.
 */
package com.talrilor.kivihealth.ui.invoice.add.procedures

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSelectInvoiceProceduresBinding
import com.talrilor.kivihealth.extensions.setSavedStateValue
import com.talrilor.kivihealth.model.response.InvoiceInventoryItems
import com.talrilor.kivihealth.model.response.InvoiceInventoryResponse
import com.talrilor.kivihealth.model.response.InvoiceProcedureGroups
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.model.response.InvoiceTreatmentProcedures
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNavActivity
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SelectInvoiceProceduresFragment : Hilt_SelectInvoiceProceduresFragment<FragmentSelectInvoiceProceduresBinding, AddInvoiceViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_select_invoice_procedures
    override fun getViewModelClass(): Class<AddInvoiceViewModel> = AddInvoiceViewModel::class.java
    private lateinit var menuProvider: MenuProvider
    var adapter: SelectInvoiceProceduresAdapter? = null

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the activity's ViewModelProvider, so this screen shares one
        // AddInvoiceViewModel instance with any other fragment that requests it from the same
        // activity; it is assigned before the base onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        // A single list owned by this fragment; appending to it later fills the adapter, because
        // both of the adapter's lists refer to it.
        val procedureList: ArrayList<Any> = arrayListOf()
        adapter = SelectInvoiceProceduresAdapter().apply {
            items = procedureList
            unfilteredItems = this.items
        }
        binding.recyclerView.adapter = adapter
        (activity as AddInvoiceNavActivity?)?.supportActionBar?.title= resources.getString(R.string.procedure_inventory_items_label)
        // Requests the data; the reply arrives through invoiceData below.
        viewModel.fetchInvoiceData()
        viewModel.invoiceData.observe(viewLifecycleOwner){ event ->
            val it = event.getContentIfNotHandled()?.data as InvoiceInventoryResponse? ?: return@observe
            // A header is added before its section only when the section has entries. Null or empty
            // sections add nothing.
            val treatmentItems = it.treatmentProcedures
            treatmentItems?.let {
                    list -> if (list.isNotEmpty()){
                // The header is a placeholder entry with empty fields and the section title as its
                // name, which the adapter recognises as a header.
                procedureList.add(InvoiceTreatmentProcedures("", "", "", "", "", "", "", "", "Treatment Procedures", false))
            }
            }
            treatmentItems?.let { procedures-> procedures.forEach {procedure->
                procedureList.add(procedure)
            } }

            val inventoryItems = it.inventoryItems
            inventoryItems?.let {
                    list -> if (list.isNotEmpty()){
                // Its quantity is "0", and the title sits in the name position.
                procedureList.add(InvoiceInventoryItems("", "", "", "", "", "",
                    "", "", "", "", "", null, "Inventory Items", "", "", "",
                    "0", "", "", "", false))
            }
            }
            inventoryItems?.let { items-> items.forEach {procedure->
                procedureList.add(procedure)
            } }

            val procedureGroups = it.procedureGroups
            procedureGroups?.let {
                    list -> if (list.isNotEmpty()){
                procedureList.add(InvoiceProcedureGroups(name = "Procedures Group"))
            }
            }
            procedureGroups?.let { groups-> groups.forEach {group->
                procedureList.add(group)
            } }
            // A full redraw is used because rows were appended across all three sections at once.
            adapter?.notifyDataSetChanged()
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-runs the filter with the whole text; an empty box brings back
                // the full list.
                adapter?.filter?.filter(s.toString())

            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })

        // Selections are read from unfilteredItems, so rows hidden by the current search are still
        // included. Header rows show no checkbox, so the list never changes their selected flag.
        menuProvider = addMenu(nextLabel = resources.getString(R.string.next), onNextClick = {
            val selectedProceduresList: ArrayList<InvoiceProceduresData> = arrayListOf()
            adapter?.unfilteredItems?.forEach {
                val procedurePojo = InvoiceProceduresData()
                when(it){
                    is InvoiceTreatmentProcedures ->{
                        if (it.selected){
                            procedurePojo.treatmentProcedure = it.id
                            procedurePojo.itemname = it.name
                            procedurePojo.quanity = 1
                            // A blank price becomes 0; otherwise the text is parsed, e.g. "250"
                            // gives 250f.
                            procedurePojo.cost = if (it.price.isBlank()){0f}else{it.price.toFloat()}
                            procedurePojo.discount = 0f
                            procedurePojo.discounttype = ""
                            procedurePojo.gst = if (it.servicetax.isBlank()){0f}else{it.servicetax.toFloat()}
                            procedurePojo.notes = it.notes
                            procedurePojo.type = "procedure"
                            selectedProceduresList.add(procedurePojo)
                        }
                    }
                    is InvoiceInventoryItems ->{
                        if (it.selected){
                            procedurePojo.treatmentProcedure = it.id
                            // Inventory rows fill both treatmentProcedure and inventoryItem with
                            // the same id.
                            procedurePojo.inventoryItem = it.id
                            procedurePojo.itemname = it.name
                            procedurePojo.quanity = 1
                            procedurePojo.cost = if (it.sellingprice.isBlank()){0f}else{it.sellingprice.toFloat()}
                            procedurePojo.discount = 0f
                            procedurePojo.discounttype = ""
                            // A null or blank sellinggst is treated as 0.
                            procedurePojo.gst = if (it.sellinggst.isNullOrBlank()){0f}else{it.sellinggst!!.toFloat()}
                            procedurePojo.notes = ""
                            procedurePojo.type = "inventoryitem"
                            selectedProceduresList.add(procedurePojo)
                        }
                    }
                    is InvoiceProcedureGroups ->{
                        // A selected group is expanded into one entry per procedure it contains,
                        // each tagged with the group's id and a gst of 0. For example, a group of
                        // three procedures adds three entries.
                        if (it.selected) {
                            it.procedures.forEach { procedure ->
                                val procedureItem = InvoiceProceduresData()
                                procedureItem.treatmentProcedure = procedure.procedureId.toString()
                                procedureItem.itemname = procedure.title
                                procedureItem.quanity = 1
                                procedureItem.cost = procedure.price
                                procedureItem.discount = 0f
                                procedureItem.discounttype = ""
                                procedureItem.gst = 0f
                                procedureItem.notes = procedure.notes
                                procedureItem.type = "procedure"
                                procedureItem.procedureGroupId = it.id
                                selectedProceduresList.add(procedureItem)
                            }
                        }
                    }
                }
            }

            if (selectedProceduresList.isEmpty()){
                // With nothing selected, the screen stays open and shows the message as the
                // activity subtitle.
                this.setActivitySubtitle("Please select the procedures.")
            } else{
                // The list is paired with false and stored under "selected_procedures" before
                // navigateUp, so it is saved while this screen is still current.
                setSavedStateValue(Pair(false,selectedProceduresList), "selected_procedures")
                findNavController().navigateUp()
            }

        }, showNext = true)

        // Tied to the view lifecycle, so the menu is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }
}
