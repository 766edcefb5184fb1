package unnamed

import android.app.Activity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.extensions.removeSavedStateValue
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.request.InvoiceDetailModel
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceFragment
import com.talrilor.kivihealth.ui.invoice.add.`AddInvoiceFragment$dialogForMultipleConsultingDrs$bottomDialog$1`
import com.talrilor.kivihealth.ui.invoice.add.`AddInvoiceFragment$onViewCreated$7$2`
import com.talrilor.kivihealth.ui.invoice.add.`AddInvoiceFragment$showCategories$1`
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceViewModel
import com.talrilor.kivihealth.ui.patients.PatientGroupBottomDialog
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * Dispatches on kind: 0 takes a Boolean, 1 a Pair of Boolean and procedure list, 2 a totals
 * SingleEvent, 3 an adapter action Pair, any other value a Resource. A value of another type fails
 * at the cast.
 */
class AddInvoiceObserver(
    val fragment: AddInvoiceFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A false value leaves the screen untouched.
                val isDoctorData = value as Boolean
                if (isDoctorData) {
                    val vm = fragment.viewModel as AddInvoiceViewModel
                    if (vm.consultants.isNotEmpty()) {
                        fragment.binding.apply {
                            bottomLayout.visibility = View.VISIBLE
                            val adapterName = ArrayAdapter(
                                fragment.requireActivity(),
                                R.layout.custom_spinner,
                                R.id.spinnerName,
                                vm.consultantNames
                            )
                            doctorSpinner.adapter = adapterName

                            if (vm.invoiceModel.invoiceDetails.doctorId.isEmpty()) {
                                val selectedDoctorId = vm.invoiceModel.invoiceDetails.doctorId
                                for ((index, consultant) in vm.consultants.withIndex()) {
                                    if (consultant.id == selectedDoctorId) {
                                        doctorSpinner.setSelection(index)
                                        break
                                    }
                                }
                            } else {
                                // Used when the invoice already carries a doctor id, so the
                                // spinner keeps the index held in the view model.
                                doctorSpinner.setSelection(vm.selectedConsultantIndex)
                            }

                            doctorSpinner.onItemSelectedListener = `AddInvoiceFragment$onViewCreated$7$2`(fragment)
                        }
                    } else {
                        fragment.binding.apply {
                            bottomLayout.visibility = View.GONE

                            // The self doctor owns the amount unless the invoice names its own
                            // doctor id.
                            fragment.amountOwner = vm.invoiceModel.selfDoctorId
                            if (vm.invoiceModel.invoiceDetails.doctorId.isNotEmpty()) {
                                fragment.amountOwner = vm.invoiceModel.invoiceDetails.doctorId
                            }

                            val selfDoctor = Consultant().apply {
                                id = vm.invoiceModel.selfDoctorId
                                name = "My Self"
                            }
                            // Both lists are cleared and refilled together so consultantNames and
                            // consultants stay index-aligned, with index 0 being the self entry.
                            vm.consultantNames.clear()
                            vm.consultants.clear()

                            vm.consultantNames.add(selfDoctor.name.orEmpty())
                            vm.consultants.add(selfDoctor)
                        }
                    }

                    with(fragment) {
                        val categoryNames =
                            (viewModel as AddInvoiceViewModel).categories.map { category ->
                                category.name
                            }
                        val adapterCategory = ArrayAdapter(
                            requireActivity(),
                            R.layout.custom_spinner,
                            R.id.spinnerName,
                            categoryNames
                        )
                        binding.categorySpinner.adapter = adapterCategory

                        // falls back to the first category when no match is found
                        binding.categorySpinner.setSelection(
                            (viewModel as AddInvoiceViewModel).categories.indexOfFirst {
                                (viewModel as AddInvoiceViewModel).invoiceModel.invoiceDetails.categoryId == it.id.toString()
                            }.coerceAtLeast(0)
                        )

                        binding.categorySpinner.onItemSelectedListener = `AddInvoiceFragment$showCategories$1`(
                            this,
                            categoryNames
                        )
                    }

                    (fragment.viewModel as AddInvoiceViewModel).let { vm ->
                        if (vm.invoiceModel.consultantDetails.selectedDoctors.isNotEmpty()) {
                            // replaces the selected doctor ids (single or comma separated) with display names
                            var doctorIds = vm.invoiceModel.consultantDetails.selectedDoctors
                            // Stays null for a single id. For "12, 15" it becomes ["12", " 15"],
                            // and each part is trimmed when compared.
                            var selectedIndices: Array<String>? = null

                            if (doctorIds.contains(",")) {
                                selectedIndices = doctorIds.trim().split(",").toTypedArray()
                                doctorIds = ""
                            }

                            val builder = StringBuilder()
                            // Names come out in consultants order, not in the order the ids were
                            // stored. Ids with no matching consultant are dropped, so no match at
                            // all leaves an empty string.
                            vm.consultants.forEach { consultant ->
                                if (selectedIndices != null) {
                                    selectedIndices.forEach { selected ->
                                        if (consultant.id == selected.trim()) {
                                            if (consultant.id == vm.invoiceModel.selfDoctorId) {
                                                builder.append("My Self")
                                            } else {
                                                builder.append(consultant.name)
                                            }
                                            builder.append(",")
                                        }
                                    }
                                } else if (consultant.id == doctorIds) {
                                    if (consultant.id == vm.invoiceModel.selfDoctorId) {
                                        builder.append("My Self")
                                    } else {
                                        builder.append(consultant.name)
                                    }
                                }
                            }
                            // Drops the separator appended after the last matched name, so "Dr
                            // A,My Self," becomes "Dr A,My Self".
                            if (builder.contains(","))
                                builder.replace(builder.length - 1, builder.length, "")
                            vm.invoiceModel.consultantDetails.selectedDoctors = builder.toString()
                            fragment.mAdapter.notifyItemChanged(0)
                        }

                        if (vm.autoSelectConsultant) {
                            vm.autoSelectConsultant = false
                        }
                    }

                }
            }
            1 -> {
                // The cast is unchecked, so the list's element type is not verified here.
                val (currentDoctor, availableProcs) = value as Pair<Boolean, ArrayList<InvoiceProceduresData>>

                fragment.removeSavedStateValue("selected_procedures")

                val vm = fragment.viewModel as AddInvoiceViewModel

                // When true, stored procedures that have an id are dropped once that id is no
                // longer offered. Otherwise, procedures without an id are dropped unless an
                // offered one matches by name or, failing that, by code.
                if (currentDoctor) {
                    val prePopulatedProcedures =
                        vm.invoiceModel.procedures.filter {
                            !it.procedureId.isNullOrEmpty()
                        }
                    // A set avoids adding the same stored item twice before removeAll.
                    val deleteProcedures = mutableSetOf<InvoiceProceduresData>()
                    prePopulatedProcedures.forEach { prePopulatedItem ->
                        if (availableProcs.find { it.procedureId == prePopulatedItem.procedureId } == null) {
                            deleteProcedures.add(prePopulatedItem)
                        }
                    }
                    vm.invoiceModel.procedures.removeAll(deleteProcedures)
                } else {
                    val liveRemoveProcedures =
                        vm.invoiceModel.procedures.filter {
                            it.procedureId.isNullOrEmpty()
                        }

                    val deleteProcedures = mutableSetOf<InvoiceProceduresData>()

                    liveRemoveProcedures.forEach { livePopulatedItem ->
                        val deleteProcedure = availableProcs.find {
                            // A null or empty name never matches, so matching falls through to the
                            // code, and an empty code never matches either.
                            if (livePopulatedItem.procedureName.isNullOrEmpty().not() &&
                                livePopulatedItem.procedureName == it.procedureName
                            ) {
                                true
                            } else livePopulatedItem.procedureCode.isNullOrEmpty()
                                .not() && livePopulatedItem.procedureCode == it.procedureCode
                        } ?: let {
                            deleteProcedures.add(livePopulatedItem)
                        }
                    }

                    vm.invoiceModel.procedures.removeAll(deleteProcedures)
                }

                // Keeps only offered procedures not already present, matching on id, then name,
                // then code. Null or empty fields never count as a match. The check runs against
                // the list before addAll, so repeats within availableProcs are all added.
                val newProcs = availableProcs.filter { newPop ->
                    vm.invoiceModel.procedures.find {
                        if (newPop.procedureId.isNullOrEmpty()
                                .not() && newPop.procedureId == it.procedureId
                        ) {
                            true
                        } else if (newPop.procedureName.isNullOrEmpty()
                                .not() && newPop.procedureName == it.procedureName
                        ) {
                            true
                        } else newPop.procedureCode.isNullOrEmpty()
                            .not() && newPop.procedureCode == it.procedureCode
                    } == null
                }

                vm.invoiceModel.procedures.addAll(newProcs)
                vm.invoiceModel.hasChanges = true

                // Totals are recomputed after the list changes and before the rows and empty state
                // are redrawn, so both reflect the new list.
                vm.calculateTotals()
                fragment.mAdapter.refreshAllRows()
                fragment.updateEmptyState()
            }
            2 -> {
                val singleEvent = value as SingleEvent<InvoiceDetailModel>
                // A null content skips the update.
                singleEvent.getContentIfNotHandled()?.let {
                    fragment.binding.apply {
                        // Formats with the default locale to two decimals, so 1234.5 shows as
                        // "1234.50".
                        this.totalAmountView.text = "%.2f".format(it.totalSum)
                        TextViewFormat.formatTo(arrayOf<Any?>(it.total), 1, "%.2f", priceSummary.total)
                        TextViewFormat.formatTo(arrayOf<Any?>(it.discount), 1, "%.2f", priceSummary.discount)
                        TextViewFormat.formatTo(arrayOf<Any?>(it.gst), 1, "%.2f", priceSummary.gst)
                    }
                }
            }
            3 -> {
                val (key, data) = value as Pair<InvoiceAdapterActionKeys, Any?>
                when (key) {
                    InvoiceAdapterActionKeys.AllItemRemoved -> {
                        fragment.updateEmptyState()
                    }
                    InvoiceAdapterActionKeys.TotalAmount -> {
                        val calculation = data as InvoiceDetailModel
                        // Stored on the fragment before display, so later reads of amount match
                        // the shown total.
                        fragment.amount = calculation.totalSum
                        fragment.binding.apply {
                            this.totalAmountView.text = "%.2f".format(fragment.amount)
                            TextViewFormat.formatTo(arrayOf<Any?>(calculation.total), 1, "%.2f", priceSummary.total)
                            TextViewFormat.formatTo(arrayOf<Any?>(calculation.discount), 1, "%.2f", priceSummary.discount)
                            TextViewFormat.formatTo(arrayOf<Any?>(calculation.gst), 1, "%.2f", priceSummary.gst)
                        }
                    }
                    InvoiceAdapterActionKeys.BackTreatmentPlan -> {
                        fragment.viewModel.navigate(
                            RouteDestination.AddInvoice.SelectInvoiceTreatmentPlanFragment
                        )
                    }
                    InvoiceAdapterActionKeys.BackProcedure -> {
                        fragment.viewModel.navigate(
                            RouteDestination.AddInvoice.SelectInvoiceProceduresFragment
                        )
                    }
                    InvoiceAdapterActionKeys.ConsultingDrSelection -> {
                        // Offers the same consultantNames list the doctor spinner uses.
                        PatientGroupBottomDialog(
                            fragment.requireActivity(),
                            (fragment.viewModel as AddInvoiceViewModel).consultantNames,
                            null, `AddInvoiceFragment$dialogForMultipleConsultingDrs$bottomDialog$1`(fragment)
                        ).show()
                    }
                }
            }
            else -> {
                val resource = value as Resource<*>

                // Cleared first for every status. Only SUCCESS sets it back to true, so ERROR,
                // EMPTY and SUCCESS_WITH_APP_MESSAGE leave it false.
                fragment.setActivityFlagValue(false)

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.setActivityFlagValue(true)
                    }

                    // ERROR and EMPTY are handled alike: a failure event is logged and the message
                    // becomes the activity title.
                    Resource.Status.ERROR -> KiViAnalytics.apply {
                        logEvent("invoice", "failure")
                    }.also {
                        fragment.setActivityTitle(resource.message)
                    }

                    Resource.Status.EMPTY -> KiViAnalytics.apply {
                        logEvent("invoice", "failure")
                    }.also {
                        fragment.setActivityTitle(resource.message)
                    }

                    Resource.Status.SUCCESS_WITH_APP_MESSAGE -> {
                        KiViAnalytics.apply {
                            logEvent("invoice", "success")
                        }.also {
                            Toast.makeText(fragment.requireActivity(), resource.message, Toast.LENGTH_SHORT).show()
                            // The result is set before finish so the caller receives RESULT_OK.
                            fragment.requireActivity().setResult(Activity.RESULT_OK)
                            fragment.requireActivity().finish()
                        }
                    }
                }
            }
        }
    }
}
