/*
 * Builds the screen for creating an invoice. It shows the invoice date, the list of chosen
 * procedures and the category and consultant pickers, all backed by an activity-scoped
 * AddInvoiceViewModel. The listeners in this package write the picked category, consultant and
 * consulting-doctor names back into that view model's invoice model. When the menu's done action
 * is tapped, buildInvoiceRequest checks the model in a fixed order and stops at the first problem,
 * putting a message in the activity title. If every check passes, it turns the model into an
 * AddInvoiceRequest, resolving consulting-doctor names to ids, and sends it.
 */
package com.talrilor.kivihealth.ui.invoice.add

import android.os.Bundle
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAddInvoiceBinding
import com.talrilor.kivihealth.extensions.getSavedStateLiveData
import com.talrilor.kivihealth.extensions.isValidNumber
import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.model.response.InvoiceItems
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionThunk
import unnamed.AddInvoiceClickListener
import unnamed.AddInvoiceObserver
import java.util.Calendar

@AndroidEntryPoint(BaseFragment::class)
class AddInvoiceFragment : Hilt_AddInvoiceFragment<FragmentAddInvoiceBinding, AddInvoiceViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_invoice

    override fun getViewModelClass(): Class<AddInvoiceViewModel> {
        return AddInvoiceViewModel::class.java
    }

    /**
     * Holds the two visibility values that updateEmptyState sets and the layout binds to.
     */
    private val observable: AddInvoiceObservable by lazy { AddInvoiceObservable() }
    /**
     * Id of the consultant picked in the single-consultant spinner, set by
     * ConsultantSelectListener and sent as consultingDoctorId; it stays empty until a pick is
     * made.
     */
    var selectedConsultant = ""
    lateinit var menuProvider : MenuProvider
    /**
     * Assigned in onViewCreated, and the listeners in this package call it, so none of them may
     * fire before the view exists.
     */
    lateinit var mAdapter: AddInvoiceTreatmentPlanAdapter
    /**
     * Starts at zero; buildInvoiceRequest refuses to build a request while this is negative.
     */
    var amount: Float = 0.0f

    /**
     * mAdapter is a fragment field that outlives the view, so clearing each adapter here stops the
     * old views from staying attached to adapters that live on.
     */
    override fun onDestroyView() {
        binding.spinnerCategory.adapter = null
        binding.spinnerDoctor.adapter = null
        binding.treatmentRecyclerview.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than this fragment, so the invoice model survives this
        // view being recreated and is shared with other fragments of the same activity.
        viewModel =
            ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        (activity as? AddInvoiceNavActivity)?.supportActionBar?.title =
            resources.getString(R.string.text_add_invoice)

        binding.observable = observable

        val categoryFrameClick = AddInvoiceClickListener(this, 0)
        binding.clAddUpdate.setOnClickListener(categoryFrameClick)
        val newProcedureClick = AddInvoiceClickListener(this, 1)
        binding.clNewProcedure.setOnClickListener(newProcedureClick)
        // With autoSelectConsultant the date comes from the existing procedure data, converted
        // from a 12-hour timestamp to display form; otherwise it is today's date.
        // buildInvoiceRequest parses this label back, so both branches must produce the "dd MMM,
        // yyyy" form.
        binding.dateLabel.text = if (viewModel.autoSelectConsultant) {
            KiviUtils.reformatDate(
                viewModel.invoiceModel.procedureOuterData.dateAndTime,
                "yyyy-MM-dd hh:mm:ss aa",
                "dd MMM, yyyy"
            )
        } else {
            KiviUtils.formatDateWithPattern("dd MMM, yyyy", Calendar.getInstance().time)
        }
        val dateClick = AddInvoiceClickListener(this, 2)
        binding.dateLabel.setOnClickListener(dateClick)
        val saveClick = AddInvoiceClickListener(this, 3)
        binding.textGrandTotal.setOnClickListener(saveClick)

        viewModel.dataLoaded.observe(viewLifecycleOwner, { AddInvoiceObserver(this, 0)(it) })
        // getSavedStateLiveData may return null, in which case nothing is observed for
        // "selected_procedures".
        getSavedStateLiveData("selected_procedures")?.observe(viewLifecycleOwner, { AddInvoiceObserver(this, 1)(it) })

        viewModel.calculateTotals()

            // The adapter works on the view model's invoice model, whose items buildInvoiceRequest
            // later validates.
            mAdapter = AddInvoiceTreatmentPlanAdapter(viewModel.invoiceModel, { ActionThunk(this, 3)() })
        binding.treatmentRecyclerview.adapter = mAdapter


        viewModel.invoiceDetailData.observe(viewLifecycleOwner, { AddInvoiceObserver(this, 2)(it) })

        mAdapter.totalAmountLiveData.observe(viewLifecycleOwner, { AddInvoiceObserver(this, 3)(it) })
        viewModel.addInvoiceData.observe(viewLifecycleOwner, { AddInvoiceObserver(this, 4)(it) })

        // When the consultant is auto-selected, the rows are refreshed and the empty state is set
        // right away from whatever the model already holds.
        if (viewModel.autoSelectConsultant) {
            mAdapter.refreshAllRows()
            updateEmptyState()
        }

        menuProvider = addMenu(
            nextLabel = getString(R.string.done),
            onNextClick = ::observeMenuCallback,
            showNext = true
        )
        // Tying the provider to viewLifecycleOwner removes the done button when the view is
        // destroyed, so recreating the view doesn't add it twice.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner
        )
    }

    /**
     * Sends only when validation produced a request; on a null result the message is already in
     * the title.
     */
    private fun observeMenuCallback(){
        val request = buildInvoiceRequest() ?: return
        viewModel.addInvoice(request)
    }

    /**
     * Checks run in this order: items present, category chosen, amount not negative, then each
     * item. The first failure returns null, and items built so far are discarded.
     */
    private fun buildInvoiceRequest(): AddInvoiceRequest? {
        if(viewModel.invoiceModel.items.isEmpty()) {
            setActivityTitle("Please select procedures.")
            return null
        }

        val procedureOuterData = viewModel.invoiceModel.procedureOuterData

        val categoryId =
            procedureOuterData.categoryid

        // An empty id and "-1" both count as no category chosen.
        if (categoryId.isEmpty() || categoryId == "-1"){
            setActivityTitle("Please select category.")
            return null
        }

        if(amount < 0) {
            setActivityTitle("Please enter valid amount to create Invoice.")
            return null
        }

        val selectedTreatment: ArrayList<InvoiceItems> = ArrayList()

        val res = arrayListOf<String>()

        for (data in viewModel.invoiceModel.items) {

            if(data.itemname.isNullOrEmpty()) {
                setActivityTitle("Enter name of Item")
                return null
            }

            // Only a quantity of exactly 0 is refused here, while the cost must be above zero.
            if(data.quanity == 0) {
                setActivityTitle("Enter quantity of item")
                return null
            }

            if(data.cost <= 0f) {
                setActivityTitle("Enter Cost of item")
                return null
            }

            // An item without a main id sends "0" (its toString is "null"); the id is the
            // procedure it was made from.
            val invoiceItem = InvoiceItems(
                name = data.itemname.toString(),
                quantity = data.quanity,
                cost = data.cost,
                servicetax = data.gst,
                discount = data.discount,
                discounttype = data.discounttype,
                notes = if(data.notes.isNullOrBlank()) "" else data.notes!!,
                type = data.type ?: "",
                mainid = if (data.mainid.toString() == "null") "0" else data.mainid.toString(),
                id = data.originalprocedureid ?: ""
            )
            // res keeps the id of every treatment plan the items come from, once each.
            data.treatmentPlanId?.let { if (it !in res) res.add(it) }
            selectedTreatment.add(invoiceItem)
        }

        val procedureData = viewModel.invoiceModel.procedureOuterData

        // --- consulting doctor handling ---
        var invoiceBilling = viewModel.invoiceModel.billing
        // consultingDoc holds display names, possibly comma-joined, and is turned into ids here.
        // "My Self" becomes userId and other names are matched against consultants. For example,
        // "My Self,Dr A" with Dr A's id "12" gives "<userId>,12". Names with no match are dropped,
        // and with no consultants loaded anything but a lone "My Self" resolves to "".
        val consultingDoc = invoiceBilling.consultingDoc
        if (consultingDoc != "") {
            val resolvedId = when {
                consultingDoc == "My Self" -> viewModel.invoiceModel.userId
                viewModel.consultants.isNotEmpty() -> {
                    val raw = viewModel.invoiceModel.billing.consultingDoc
                    if (raw.contains(",")) {
                        val ids = StringBuilder()
                        for (one in raw.split(",")) {
                            if (one == "My Self") {
                                ids.append(viewModel.invoiceModel.userId).append(",")
                            } else {
                                val match = viewModel.consultants.filter { it.name == one }
                                if (match.isNotEmpty()) ids.append(match.first().id).append(",")
                            }
                        }
                        // Strips the trailing comma, so "u1,12," becomes "u1,12". If nothing
                        // matched, ids is empty and the result is "".
                        if (ids.contains(",")) ids.replace(ids.length - 1, ids.length, "")
                        ids.toString()
                    } else {
                        val match = viewModel.consultants.filter { it.name == invoiceBilling.consultingDoc }
                        if (match.isNotEmpty()) match.first().id else ""
                    }
                }
                else -> ""
            }
            // The ids go into a copy, so the model's billing keeps the names and a later send
            // resolves them again.
            invoiceBilling = invoiceBilling.copy(consultingDoc = resolvedId)
        }

        val invoiceId = viewModel.invoiceModel.label
        // A blank discount counts as none. A discount is applied only if it is a valid number and
        // invoiceModel.enabled is set, so "10" gives 10.0f and anything else gives 0.0f.
        val filledDiscount = procedureData.overAllDiscount?.takeIf { it.isNotBlank() }
        val discount = if (filledDiscount != null &&
            (filledDiscount == null || filledDiscount.isValidNumber) &&
            viewModel.invoiceModel.enabled
        ) {
            procedureData.overAllDiscount?.toFloat() ?: 0.0f
        } else 0.0f
        val discountType = procedureData.overAllDiscountType
        val invoiceDate = KiviUtils.convertDisplayDateToIso(binding.dateLabel.text.toString())
        val invoiceTaxExclusive = procedureData.isTaxExclusive
        // ipdBilling carries the resolved multi-doctor ids, while consultingDoctorId carries the
        // single spinner pick.
        return AddInvoiceRequest(
            ipdBilling = invoiceBilling,
            overalldiscount = discount,
            overalldiscounttype = discountType,
            invoicedate = invoiceDate,
            patient = viewModel.timeLineId,
            id = invoiceId,
            category = categoryId,
            istaxexclusive = invoiceTaxExclusive,
            items = selectedTreatment,
            plans = res,
            consultingDoctorId = selectedConsultant
        )
    }

    /**
     * With no items, the placeholder is shown and the list hidden; with items it is the other way
     * round. Each field change is followed by notifyPropertyChanged so the binding reads it again.
     */
    fun updateEmptyState() {
        // 8 and 477 are the data-binding property ids of the two visibility fields
        if (viewModel.invoiceModel.items.isEmpty()) {
            observable.selectedIndex = View.VISIBLE
            observable.notifyPropertyChanged(BR.addProceduresPlaceholderVisibility)
            observable.selectedCount = View.GONE
            observable.notifyPropertyChanged(BR.proceduresPageListVisibility)
        } else {
            observable.selectedIndex = View.GONE
            observable.notifyPropertyChanged(BR.addProceduresPlaceholderVisibility)
            observable.selectedCount = View.VISIBLE
            observable.notifyPropertyChanged(BR.proceduresPageListVisibility)
        }
    }



}
