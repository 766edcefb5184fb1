/*
 * Validates the add-payment form when submit is clicked. If the form passes, it builds an
 * AddInvoiceNewPaymentRequest from the view model's paymentData and the selected invoices and
 * hands it to callAddPaymentApi. The checks run in a fixed order, and only the first one that
 * fails is shown as a message; in that case nothing is sent. When all checks pass, status LOADING
 * is posted before the request is built, and the result later arrives through the same status
 * LiveData.
 */
package com.talrilor.kivihealth.ui.payment.add

import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.request.AddInvoiceNewPaymentRequest
import com.talrilor.kivihealth.model.request.AddInvoicePaymentRequests
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class AddPaymentSubmitListener(private val activity: AddPaymentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        KiviUtils.hideKeyboard(activity)
        val viewModel = activity.getViewModel()
        // A bank name is required only for cheque mode, and both an empty string and the literal
        // text "null" count as missing.
        if (viewModel.paymentModeName(viewModel.paymentModeIndex) == "cheque"
            && (viewModel.paymentData.bankName.isEmpty() || viewModel.paymentData.bankName == "null")
        ) {
            activity.showMessage(activity.resources.getString(R.string.error_bank_name))
        } else if (viewModel.paymentData.amount.isEmpty() || viewModel.paymentData.amount == "0") {
            activity.showMessage(activity.resources.getString(R.string.error_enter_amount))
        } else if (viewModel.getSelectedInvoices().isEmpty() && viewModel.invoices.isNotEmpty()) {
            activity.showMessage(activity.resources.getString(R.string.error_select_invoice))
        } else {

            val viewModel = activity.getViewModel()
            viewModel.statusLiveData.value.postValue(Pair(Status.LOADING, ""))

            val invoicesSelected = viewModel.getSelectedInvoices()
            val paidInvoices = ArrayList(invoicesSelected.map { it.id })

            val addInvoiceModel = AddInvoicePaymentRequests()
            addInvoiceModel.amount = viewModel.paymentData.amount
            addInvoiceModel.invoice = paidInvoices
            addInvoiceModel.usecredits = viewModel.paymentData.useCredit

            // Takes the first non-empty value in priority order: the cheque number, then the card
            // number, otherwise paidBy.
            addInvoiceModel.paymentextra = if (viewModel.paymentData.chequeNumber.isNotEmpty())
                viewModel.paymentData.chequeNumber
            else
                if (viewModel.paymentData.cardNumber.isNotEmpty())
                    viewModel.paymentData.cardNumber
                else viewModel.paymentData.paidBy

            addInvoiceModel.bankname = viewModel.paymentData.bankName

            val df: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)

            var epoch: Long = 0
            try {
                // The form date must match the pattern above; if parsing fails or returns null,
                // the payment date stays 0.
                epoch = df.parse(viewModel.paymentData.date.toString())?.time ?: 0
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            addInvoiceModel.paymentdate = epoch
            addInvoiceModel.paymenttype =
                viewModel.paymentModeName(viewModel.paymentModeIndex)

            addInvoiceModel.isinsuranceclaimed = true
            addInvoiceModel.emiduration = viewModel.paymentData.loanMonths
            // Replaces the true set two lines above, so the claim flag follows whether a claim
            // number was entered.
            addInvoiceModel.isinsuranceclaimed = viewModel.paymentData.claimNumber.isNotEmpty()
            addInvoiceModel.claimno = viewModel.paymentData.claimNumber
            addInvoiceModel.insurancename = viewModel.paymentData.insuranceCompany
            addInvoiceModel.claimedinvoices = arrayListOf()

            val addInvoicePaymentRequest = AddInvoiceNewPaymentRequest()
            addInvoicePaymentRequest.clinicid = viewModel.dataManager.currentClinicId.toInt()
            // patientId is nullable, so a missing id is sent as the text "null".
            addInvoicePaymentRequest.patientid = viewModel.patientId.toString()
            addInvoicePaymentRequest.payment = addInvoiceModel
            viewModel.callAddPaymentApi(addInvoicePaymentRequest)
        }
    }

}
