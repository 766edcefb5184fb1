/*
 * Routes values to one of five handlers, chosen by the constructor's kind, and each casts the
 * value to the type it expects. Kind 0 fills the doctor and category spinners, and kind 1 merges a
 * procedure list into the invoice items. Kind 2 shows the totals, kind 3 handles adapter actions,
 * and any other kind reads the value as a network Resource. Kinds 0 and 1 read and change the
 * shared AddInvoiceViewModel: its consultant lists, its invoiceModel and the one-shot
 * autoSelectConsultant flag, which kind 0 clears after its first use.
 */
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
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceFragment
import com.talrilor.kivihealth.ui.invoice.add.CategorySelectListener
import com.talrilor.kivihealth.ui.invoice.add.ConsultantSelectListener
import com.talrilor.kivihealth.ui.invoice.add.MultipleConsultingDrsListener
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceViewModel
import com.talrilor.kivihealth.ui.patients.PatientGroupBottomDialog
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * The kind fixes the cast done in invoke, so a value of a different type than that kind expects
 * throws ClassCastException.
 */
class AddInvoiceObserver(
    val fragment: AddInvoiceFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A false value makes kind 0 do nothing at all, so the spinners are neither built
                // nor refreshed.
                val isDoctorData = value as Boolean
                if (isDoctorData) {
                    val vm = fragment.viewModel as AddInvoiceViewModel
                    // With no consultants loaded, the doctor row is hidden and the lists are
                    // rebuilt to hold just the user's own entry.
                    if (vm.consultants.isNotEmpty()) {
                        fragment.binding.apply {
                            clDoctor.visibility = View.VISIBLE
                            val adapterName = ArrayAdapter(
                                fragment.requireActivity(),
                                R.layout.custom_spinner,
                                R.id.spinnerName,
                                vm.consultantNames
                            )
                            spinnerDoctor.adapter = adapterName

                            // The view model's index starts at the edited invoice's own doctor
                            // (autoSelectConsultant) and follows each pick, so a re-created view keeps it.
                            spinnerDoctor.setSelection(vm.selectedConsultantIndex)

                            spinnerDoctor.onItemSelectedListener = ConsultantSelectListener(fragment)
                        }
                    } else {
                        fragment.binding.apply {
                            clDoctor.visibility = View.GONE

                            // The procedure's docId, when not empty, wins over the user id; for
                            // example, a docId of "7" with a userId of "3" leaves "7" selected.
                            fragment.selectedConsultant = vm.invoiceModel.userId
                            if (vm.invoiceModel.procedureOuterData.docId.isNotEmpty()) {
                                fragment.selectedConsultant = vm.invoiceModel.procedureOuterData.docId
                            }

                            val selfDoctor = Consultant().apply {
                                id = vm.invoiceModel.userId
                                name = "My Self"
                            }
                            // Both lists are cleared and then filled together, so consultantNames
                            // and consultants stay the same length and a spinner index points at
                            // the same doctor in each.
                            vm.consultantNames.clear()
                            vm.consultants.clear()

                            vm.consultantNames.add(selfDoctor.name.orEmpty())
                            vm.consultants.add(selfDoctor)
                        }
                    }

                    with(fragment) {
                        // The same name list backs the adapter and is handed to
                        // CategorySelectListener, so a position picked in the spinner maps to a
                        // name in that list.
                        val categoryNames =
                            (viewModel as AddInvoiceViewModel).categories.map { category ->
                                category.name
                            }.let { ArrayList(it) }
                        val adapterCategory = ArrayAdapter(
                            requireActivity(),
                            R.layout.custom_spinner,
                            R.id.spinnerName,
                            categoryNames
                        )
                        binding.spinnerCategory.adapter = adapterCategory

                        // falls back to the first category when no match is found
                        binding.spinnerCategory.setSelection(
                            (viewModel as AddInvoiceViewModel).categories.indexOfFirst {
                                (viewModel as AddInvoiceViewModel).invoiceModel.procedureOuterData.categoryid == it.id.toString()
                            }.coerceAtLeast(0)
                        )

                        binding.spinnerCategory.onItemSelectedListener = CategorySelectListener(
                            this,
                            categoryNames
                        )
                    }

                    (fragment.viewModel as AddInvoiceViewModel).let { vm ->
                        if (vm.autoSelectConsultant && vm.invoiceModel.billing.consultingDoc.isNotEmpty()) {
                            // only on an edit's first load: replaces the doctor ids it hands over (single or comma separated) with names
                            var doctorIds = vm.invoiceModel.billing.consultingDoc
                            // Despite its name, this holds doctor ids, not positions; it stays
                            // null when the text has no comma.
                            var selectedIndices: Array<String>? = null

                            // For example, "12, 34" splits into "12" and " 34"; each piece is
                            // trimmed when compared.
                            if (doctorIds.contains(",")) {
                                selectedIndices = doctorIds.trim().split(",").toTypedArray()
                                doctorIds = ""
                            }

                            val builder = StringBuilder()
                            // Names are appended in the order of vm.consultants, not the order of
                            // the ids; an id with no matching consultant is dropped, and an id
                            // listed twice is appended twice.
                            vm.consultants.forEach { consultant ->
                                if (selectedIndices != null) {
                                    selectedIndices.forEach { selected ->
                                        if (consultant.id == selected.trim()) {
                                            // The user's own id is shown as "My Self", matching
                                            // the self entry built above.
                                            if (consultant.id == vm.invoiceModel.userId) {
                                                builder.append("My Self")
                                            } else {
                                                builder.append(consultant.name)
                                            }
                                            builder.append(",")
                                        }
                                    }
                                } else if (consultant.id == doctorIds) {
                                    if (consultant.id == vm.invoiceModel.userId) {
                                        builder.append("My Self")
                                    } else {
                                        builder.append(consultant.name)
                                    }
                                }
                            }
                            // This removes the comma appended after the last matched name, so
                            // "A,B," becomes "A,B".
                            if (builder.contains(","))
                                builder.replace(builder.length - 1, builder.length, "")
                            // If no id matched any consultant, consultingDoc becomes an empty
                            // string.
                            vm.invoiceModel.billing.consultingDoc = builder.toString()
                            // Only the adapter's first row is redrawn after the text changes.
                            fragment.mAdapter.notifyItemChanged(0)
                        }

                        // The flag is cleared even when consultingDoc was empty, so the id-to-name
                        // conversion runs at most once for each time the flag is set.
                        if (vm.autoSelectConsultant) {
                            vm.autoSelectConsultant = false
                        }
                    }

                }
            }
            1 -> {
                // The Boolean picks which existing items are checked against the newly available
                // procedures.
                val (currentDoctor, availableProcs) = value as Pair<Boolean, ArrayList<InvoiceProceduresData>>

                // The saved-state selection under "selected_procedures" is dropped on every
                // update.
                fragment.removeSavedStateValue("selected_procedures")

                val vm = fragment.viewModel as AddInvoiceViewModel

                // In this case, items that carry an originalprocedureid stay only if some
                // available procedure has the same id, and items without one are left alone.
                if (currentDoctor) {
                    val prePopulatedProcedures =
                        vm.invoiceModel.items.filter {
                            !it.originalprocedureid.isNullOrEmpty()
                        }
                    val deleteProcedures = mutableSetOf<InvoiceProceduresData>()
                    prePopulatedProcedures.forEach { prePopulatedItem ->
                        if (availableProcs.find { it.originalprocedureid == prePopulatedItem.originalprocedureid } == null) {
                            deleteProcedures.add(prePopulatedItem)
                        }
                    }
                    vm.invoiceModel.items.removeAll(deleteProcedures)
                } else {
                    // In this case, only items without an originalprocedureid are checked, and
                    // items that carry one are kept as they are.
                    val liveRemoveProcedures =
                        vm.invoiceModel.items.filter {
                            it.originalprocedureid.isNullOrEmpty()
                        }

                    val deleteProcedures = mutableSetOf<InvoiceProceduresData>()

                    liveRemoveProcedures.forEach { livePopulatedItem ->
                        val deleteProcedure = availableProcs.find {
                            if (livePopulatedItem.itemname.isNullOrEmpty().not() &&
                                livePopulatedItem.itemname == it.itemname
                            ) {
                                true
                            } else livePopulatedItem.treatmentProcedure.isNullOrEmpty()
                                .not() && livePopulatedItem.treatmentProcedure == it.treatmentProcedure
                        } ?: let {
                            deleteProcedures.add(livePopulatedItem)
                        }
                    }

                    vm.invoiceModel.items.removeAll(deleteProcedures)
                }

                // An available procedure is added only when no remaining item matches it by
                // originalprocedureid, then by itemname, then by treatmentProcedure, each tested
                // only when non-empty on the new procedure. For example, a procedure named "X" is
                // skipped if an item named "X" is already there.
                val newProcs = availableProcs.filter { newPop ->
                    vm.invoiceModel.items.find {
                        if (newPop.originalprocedureid.isNullOrEmpty()
                                .not() && newPop.originalprocedureid == it.originalprocedureid
                        ) {
                            true
                        } else if (newPop.itemname.isNullOrEmpty()
                                .not() && newPop.itemname == it.itemname
                        ) {
                            true
                        } else newPop.treatmentProcedure.isNullOrEmpty()
                            .not() && newPop.treatmentProcedure == it.treatmentProcedure
                    } == null
                }

                vm.invoiceModel.items.addAll(newProcs)
                // This is set on every procedure update, even when nothing was removed or added.
                vm.invoiceModel.flagG = true

                // Totals are recalculated before the rows and the empty state are redrawn, so the
                // refreshed rows see the new sums.
                vm.calculateTotals()
                fragment.mAdapter.refreshAllRows()
                fragment.updateEmptyState()
            }
            2 -> {
                val singleEvent = value as SingleEvent<InvoiceDetailModel>
                // The totals are written only when the event yields content and not null.
                singleEvent.getContentIfNotHandled()?.let {
                    fragment.binding.apply {
                        // This uses two decimals in the default locale, so a totalSum of 1234.5
                        // shows as "1234.50".
                        this.textTotalAmount.text = "%.2f".format(it.totalSum)
                        TextViewFormatter.setFormattedText(arrayOf<Any?>(it.total), 1, "%.2f", layoutPriceDetails.totalPrice)
                        TextViewFormatter.setFormattedText(arrayOf<Any?>(it.discount), 1, "%.2f", layoutPriceDetails.discountPrice)
                        TextViewFormatter.setFormattedText(arrayOf<Any?>(it.gst), 1, "%.2f", layoutPriceDetails.gstPrice)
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
                        // Unlike kind 2, this also stores the sum on the fragment, and the label
                        // is formatted from that stored value.
                        fragment.amount = calculation.totalSum
                        fragment.binding.apply {
                            this.textTotalAmount.text = "%.2f".format(fragment.amount)
                            TextViewFormatter.setFormattedText(arrayOf<Any?>(calculation.total), 1, "%.2f", layoutPriceDetails.totalPrice)
                            TextViewFormatter.setFormattedText(arrayOf<Any?>(calculation.discount), 1, "%.2f", layoutPriceDetails.discountPrice)
                            TextViewFormatter.setFormattedText(arrayOf<Any?>(calculation.gst), 1, "%.2f", layoutPriceDetails.gstPrice)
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
                        // The dialog is given the view model's live consultantNames list, which
                        // kind 0 may have reduced to the single "My Self" entry.
                        PatientGroupBottomDialog(
                            fragment.requireActivity(),
                            (fragment.viewModel as AddInvoiceViewModel).consultantNames,
                            null, MultipleConsultingDrsListener(fragment)
                        ).show()
                    }
                }
            }
            else -> {
                // This branch handles every kind other than 0 through 3.
                val resource = value as Resource<*>

                // Cleared first for every status. Only LOADING sets it back to true, so FAILURE,
                // NETWORK_UNAVAILABLE and SUCCESS leave it false.
                fragment.setActivityFlagValue(false)

                when (resource.status) {
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }

                    // FAILURE and NETWORK_UNAVAILABLE are handled alike: a failure event is logged and the message
                    // becomes the activity title.
                    Status.FAILURE -> KiViAnalytics.apply {
                        logEvent("invoice", "failure")
                    }.also {
                        fragment.setActivityTitle(resource.message)
                    }

                    Status.NETWORK_UNAVAILABLE -> KiViAnalytics.apply {
                        logEvent("invoice", "failure")
                    }.also {
                        fragment.setActivityTitle(resource.message)
                    }

                    // On success the activity reports RESULT_OK and finishes, so the toast is the
                    // last feedback shown on this screen.
                    Status.SUCCESS -> {
                        KiViAnalytics.apply {
                            logEvent("invoice", "success")
                        }.also {
                            Toast.makeText(fragment.requireActivity(), resource.message, Toast.LENGTH_SHORT).show()
                            fragment.requireActivity().setResult(Activity.RESULT_OK)
                            fragment.requireActivity().finish()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
