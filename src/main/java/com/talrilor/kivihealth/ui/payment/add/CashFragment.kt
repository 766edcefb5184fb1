/*
 * Shows the page for one payment mode, chosen by the PAYMENT_ID argument, on top of the
 * AddPaymentViewModel it shares with its activity. Only the fields of that mode are made visible.
 * Every field and spinner writes its current value straight into viewModel.paymentData as it
 * changes, so nothing is copied at submit time. The invoice list is bound to viewModel.invoices,
 * and selection changes recompute the totals. An empty message on messageLiveDataView reloads the
 * list, and a non-empty one is the total text. Credit amounts are handed to CashFragmentAction.
 */
package com.talrilor.kivihealth.ui.payment.add

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentCashBinding
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CashFragmentAction
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One payment mode's page of AddPaymentActivity: the amount and the details that mode asks for,
 * the invoices with dues to settle and the patient's credit. It fills the activity's
 * AddPaymentViewModel.paymentData, which the activity's submit sends.
 */
@AndroidEntryPoint(BaseFragment::class)
class CashFragment : Hilt_CashFragment<FragmentCashBinding, AddPaymentViewModel>() {

    /**
     * Gives two fixed decimals; for example, 1234.5 formats as "1234.50".
     */
    val amountFormat = DecimalFormat("0.00")

    override fun getLayoutId(): Int = R.layout.fragment_cash

    override fun getViewModelClass(): Class<AddPaymentViewModel> = AddPaymentViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pages share the activity's view model, which holds the payment being entered.
        viewModel = ViewModelProvider(requireActivity())[AddPaymentViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        val data = viewModel.paymentData
        // The date is set only when empty, so returning to this page or opening another mode's
        // page keeps the first timestamp. Locale.US keeps the digits ASCII whatever the device
        // locale is.
        if (data.date.isEmpty()) data.date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(Date())
        with(binding.addPaymentNewCommon) {
            // The fields of each mode; the amount is asked by every mode.
            val fields: List<View> = when (arguments?.getString(PAYMENT_ID)) {
                "Cards" -> listOf(editCardNumber, editBankName)
                "Cheque" -> listOf(editChequeNumber, editBankName)
                "Online" -> listOf(textPaidBy, spinnerPaidBy, editTransactionId)
                "Emi" -> listOf(editCarLoanNumber, editLoanEmiDetails, spinnerMonths)
                "Insurance" -> listOf(editMediclaimCardNumber, spinnerInsuranceCompany, editClaimNumber)
                else -> listOf()
            }
            // Every mode-specific view not listed for the current mode is hidden. An unknown or
            // missing payment id therefore hides all twelve, leaving the amount and the other
            // common views. editBankName serves both Cards and Cheque.
            listOf(editCardNumber, editBankName, editChequeNumber, textPaidBy, spinnerPaidBy, editTransactionId,
                editCarLoanNumber, editLoanEmiDetails, spinnerMonths, editMediclaimCardNumber, spinnerInsuranceCompany,
                editClaimNumber).forEach { it.visibility = if (it in fields) View.VISIBLE else View.GONE }
            // These write on every edit rather than on submit. A hidden field keeps whatever value
            // it last wrote into the shared paymentData.
            editAmount.watch { data.amount = it }
            editCardNumber.watch { data.cardNumber = it }
            editBankName.watch { data.bankName = it }
            editChequeNumber.watch { data.chequeNumber = it }
            editTransactionId.watch { data.transactionId = it }
            editCarLoanNumber.watch { data.loanNumber = it }
            editLoanEmiDetails.watch { data.loanDetails = it }
            editMediclaimCardNumber.watch { data.mediclaimCardNumber = it }
            editClaimNumber.watch { data.claimNumber = it }
            // Each spinner stores the text of the selected entry, not its position. Spinners
            // normally report their initial selection after layout, so the first entry is usually
            // stored even if the user never touches it.
            spinnerPaidBy.choose(R.array.payment_paid_by) { data.paidBy = it }
            spinnerMonths.choose(R.array.emi_months) { data.loanMonths = it }
            spinnerInsuranceCompany.choose(R.array.insurance_companies) { data.insuranceCompany = it }
            clCreditSwitchButton.setOnClickListener {
                // Toggles between 1 and 0; any starting value other than 1 turns the credit on.
                // The switch image then follows the new value.
                data.useCredit = if (data.useCredit == 1) 0 else 1
                creditSwitchButtonImage.setImageDrawable(getFragmentDrawable(
                    if (data.useCredit == 1) R.drawable.credit_switch_on else R.drawable.credit_switch_off))
            }
        }
        // The adapter is given viewModel.invoices itself, and each selection change recomputes the
        // totals.
        val adapter = PaymentPlansAdapter(viewModel.invoices) { viewModel.updateTotals() }
        binding.selectInvoiceAddPayment.recyclerView.adapter = adapter
        // An empty message is the reload of the invoices, any other the total of those selected.
        viewModel.messageLiveDataView.observe(viewLifecycleOwner) {
            if (it.isEmpty()) updateInvoiceTotals(viewModel.invoices) else binding.textTotalPayment.text = it
        }
        // The patient's advance credit: the credit switch and the "use credit" line (CashFragmentAction).
        viewModel.creditAmountLiveData.observe(viewLifecycleOwner) { CashFragmentAction(1, this)(it) }
    }

    /** Shows the invoices with dues again and their total. */
    fun updateInvoiceTotals(invoices: ArrayList<*>) {
        // The invoice card is hidden when there are no invoices with dues.
        binding.selectInvoiceAddPayment.cardView.visibility = if (invoices.isEmpty()) View.GONE else View.VISIBLE
        // A whole-list refresh redraws the adapter from the list it holds, which is
        // viewModel.invoices.
        binding.selectInvoiceAddPayment.recyclerView.adapter?.notifyDataSetChanged()
        viewModel.updateTotals()
    }

    /**
     * A null Editable is stored as "", so clearing a field always writes an empty string.
     */
    private fun EditText.watch(set: (String) -> Unit) = doAfterTextChanged { set(it?.toString() ?: "") }

    private fun Spinner.choose(entries: Int, set: (String) -> Unit) {
        // The entries come from the string-array resource, and the simple dropdown item layout is
        // used for both the closed and the open spinner.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(entries))
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                set(getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    companion object {
        private const val PAYMENT_ID = "payment_id"

        /**
         * paymentId must match one of the mode names in onViewCreated, for example "Cheque". Any
         * other value shows no mode-specific fields.
         */
        fun newInstance(paymentId: String, patientId: String) = CashFragment().apply {
            arguments = bundleOf(PAYMENT_ID to paymentId, "patient_id" to patientId)
        }
    }
}
