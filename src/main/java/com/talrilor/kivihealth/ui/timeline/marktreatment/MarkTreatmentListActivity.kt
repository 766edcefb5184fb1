/*
 * Shows one treatment plan passed in the intent, totals its procedures, and lets the user mark
 * selected procedures complete or turn the whole plan into an invoice. onCreate copies the plan
 * and patient id from the intent into the view model, computes the total and grand total for
 * display, and hands the procedure list to the adapter. It then registers three observers and
 * calls callTreatmentPlanAPI for this patient and the current clinic. The same procedure list
 * object backs both viewModel.treatmentPlanItems and the adapter, so markComplete reads the
 * selected flags the rows hold. Invoice creation runs only after the user confirms the alert
 * dialog.
 */
package com.talrilor.kivihealth.ui.timeline.marktreatment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.text.isDigitsOnly
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityMarkTreatmentListBinding
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.model.request.MarkedTreatmentRequest
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.model.response.InvoiceItems
import com.talrilor.kivihealth.model.response.TreatmentPlansListItem
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import unnamed.MarkTreatmentListObserver

@AndroidEntryPoint(BaseActivity::class)
class MarkTreatmentListActivity :
    Hilt_MarkTreatmentListActivity<ActivityMarkTreatmentListBinding, MarkTreatmentListViewModel>() {

    companion object {
        /**
         * Flag passed to the observer of the mark-complete result; the other two observers get 1
         * and 2.
         */
        private const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_mark_treatment_list
    override fun getViewModelClass(): Class<MarkTreatmentListViewModel> = MarkTreatmentListViewModel::class.java

    var adapter: MarkTreatmentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout's data binding variables.
        binding.setActivity(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
        }

        // The plan arrives under the "data" extra and the patient id under "patientId"; if either
        // is absent, it stays null in the view model.
        intent?.let {
            val timeline =
                IntentCompat.getParcelableExtra(it, "data", TreatmentPlansListItem::class.java)
            viewModel.patientId = it.getStringExtra("patientId")
            timeline?.let {
                viewModel.treatmentPlan = it
                // The invoice button is shown only when usedForInvoice equals "0", ignoring case;
                // null or any other value hides it.
                binding.invoiceAlertButton.visibility =
                    if (it.usedForInvoice != null && it.usedForInvoice.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) View.VISIBLE else View.GONE
                binding.discountPriceText.text = String.format(
                    "%s",
                    resources.getString(R.string.Rs) + it.overallFinalDiscount
                )
                var total = 0.0
                viewModel.treatmentPlan?.treatmentProcedures?.forEach {
                    if (!it.price.isNullOrEmpty() && !it.quantity.isNullOrEmpty()) {
                        if (!it.quantity.equals("0", ignoreCase = true)) {
                            total += it.price.toDouble() * it.quantity.toDouble()

                            if (!it.discount.isNullOrEmpty())
                                total -= it.discount.toDouble()

                            if (!it.serviceTaxAmount.isNullOrEmpty()) {
                                total += it.serviceTaxAmount.toDouble()
                            }
                        }
                    }
                }
                // The overall final discount is subtracted once from the summed total. For
                // example, a total of 248 with overallFinalDiscount "48" gives a grand total of
                // 200.
                val grandTotal =
                    if (viewModel.treatmentPlan != null && !it.overallFinalDiscount.isNullOrEmpty()
                        && it.overallFinalDiscount.length > 0
                    )
                        total - it.overallFinalDiscount.toDouble()
                    else
                        total

                binding.totalPriceText.text = String.format(
                    "%s",
                    resources.getString(R.string.Rs) + KiviUtils.roundTo2Decimals(total)
                )
                binding.grandTotalText.text = String.format(
                    "%s",
                    resources.getString(R.string.Rs) + KiviUtils.roundTo2Decimals(grandTotal)
                )
                // The adapter gets the same list instance, so selection changes made in rows are
                // visible through viewModel.treatmentPlanItems.
                it.treatmentProcedures?.let { list ->
                    viewModel.treatmentPlanItems = list
                    adapter = MarkTreatmentListAdapter(list)
                    binding.recyclerView.adapter = adapter
                }
            }
        }

        // Observers are registered before the API call below, so its result is not missed.
        viewModel.markCompleteResult.observe(
            this,
            MarkTreatmentListObserver(this, DEFAULT_FLAG)
        )
        viewModel.getInvoiceResult()
            .observe(
                this,
                MarkTreatmentListObserver(this, 1)
            )
        viewModel.getTreatmentPlanResult()
            .observe(
                this,
                MarkTreatmentListObserver(this, 2)
            )

        // Uses viewModel.patientId, so it must run after the intent is read above.
        viewModel
            .callTreatmentPlanAPI(
                TimeLineRequest(
                    viewModel.patientId,
                    viewModel.appDataManager.getCurrentClinicId()
                )
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed() // Handle the back button click
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Collects the procedure ids of selected items and skips selected items whose procedureId is
     * null. If none remain, it only shows a message; otherwise it sends one request with the
     * current clinic, the patient and the current ISO date.
     */
    fun markComplete() {
        val treatmentPlanIdList = ArrayList<String>()
        viewModel.treatmentPlanItems.filter { it.selected }
            .forEach { it.procedureId?.let { procedureId -> treatmentPlanIdList.add(procedureId) } }
        if (treatmentPlanIdList.isEmpty())
            showOnUiThread("Please select procedure")
        else
            viewModel
                .markComplete(
                    MarkedTreatmentRequest(
                        viewModel.appDataManager.getCurrentClinicId(), viewModel.patientId,
                        KiviUtils.getCurrentDateIso(),
                        treatmentPlanIdList
                    )
                )
    }

    /**
     * Asks for confirmation, then builds one invoice line for every procedure in the plan,
     * selected or not, together with a parallel list of each procedure's treatmentPlanId.
     */
    fun showInvoiceAlert() {
        val customAlertDialog = CustomAlertDialog(
            this,
            "Are you sure you want to create invoice of this treatment plan?",
            object : CustomAlertDialog.OnOptionClickListener {
                override fun onOptionSelected(yes: Boolean) {
                    run {
                        if (yes) {
                            val customInvoiceItemList = ArrayList<String>()
                            val invoiceList = ArrayList<InvoiceItems>()
                            viewModel.treatmentPlanItems.forEach {
                                // Quantity becomes an Int only when it is non-empty, not "0" and
                                // all digits, otherwise 0. Price becomes a Float unless it is
                                // empty or "0". The type is always "procedure". A null
                                // originalProcedureId stringifies to "null" and is sent as "0".
                                val item = InvoiceItems(
                                    it.title ?: "",
                                    it.notes ?: "",
                                    if (!it.quantity.isNullOrEmpty() && !it.quantity.equals(
                                            "0",
                                            ignoreCase = true
                                        ) && it.quantity.isDigitsOnly()
                                    ) it.quantity.toInt() else 0,
                                    if (!it.price.isNullOrEmpty() && !it.price.equals(
                                            "0",
                                            ignoreCase = true
                                        )
                                    ) it.price.toFloat() else 0f,
                                    it.serviceTax?.toFloat() ?: 0F,
                                    it.discount?.toFloat() ?: 0F,
                                    it.discountType ?: "",
                                    "procedure",
                                    if (it.originalProcedureId.toString() == "null") "0"
                                    else it.originalProcedureId.toString()
                                )
                                customInvoiceItemList.add(it.treatmentPlanId.toString())
                                invoiceList.add(item)
                            }
                            // This return leaves onOptionSelected, so no invoice request is sent
                            // when the plan has no procedures.
                            if (invoiceList.isEmpty()) {
                                showOnUiThread("error")
                                return
                            }
                            // Nothing is sent if the plan is null. Today's date is formatted as
                            // "dd MMM, yyyy" and then converted to ISO. The doctor id falls back
                            // to the current user when the plan has no consulting doctor.
                            viewModel.treatmentPlan?.let {
                                viewModel.createInvoice(
                                    AddInvoiceRequest(
                                        "",
                                        viewModel.patientId,
                                        it.overallDiscount?.toFloat() ?: 0f,
                                        it.overallDiscountType,
                                        KiviUtils.convertDisplayDateToIso(
                                            KiviUtils.formatDateWithPattern(
                                                "dd MMM, yyyy",
                                                Date()
                                            )
                                        ), "1", null, true, invoiceList, customInvoiceItemList, null,
                                        it.consultingDoctor?.id ?: viewModel.appDataManager.getUserId()
                                    )
                                )

                            }
                        }
                    }
                }
            })
        // Any exception thrown while showing the dialog is swallowed, so the dialog simply does
        // not appear.
        try {
            customAlertDialog.show()
        } catch (ignore: Exception) {
        }
    }

}
