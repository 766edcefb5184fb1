/*
 * Updates the online payment screen from three kinds of value: kind 0 an amount string, kind 1
 * payment details and any other kind a request status wrapped in Resource. Each branch writes to
 * the activity's binding and to its shared observable, calling notifyPropertyChanged with a BR id
 * after each flag change so bound views refresh. The status branch also deselects paid invoices
 * and moves the invoice adapter to the updated list through DiffUtil.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.model.response.InvoicesList
import com.talrilor.kivihealth.model.response.PaymentDetailResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.payment.add.invoiceDiffCallback
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentActivity

class OnlinePaymentUpdateHandler(val activity: OnlinePaymentActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {

                val result = p1 as String?
                activity.paymentPlansAdapter?.notifyDataSetChanged()
                // The payment card shows only when invoices exist, and only then is the processing
                // flag cleared.
                activity.binding.includedAddPayment.cardView
                    .visibility =   if(activity.viewModel.invoices.isNotEmpty()) {
                    val observable = activity.observable
                    observable.isProcessing = false
                    observable.notifyPropertyChanged(BR.mDisabledState)
                    View.VISIBLE
                } else View.GONE

                // A non-empty amount must parse as a Double and is shown through the activity's
                // decimalFormat; an empty one leaves the field's text and visibility as they were.
                if (result!!.isNotEmpty()) {
                    activity.binding.editAmount.setText(
                        activity.decimalFormat.format(result.toDouble()) ?: ""
                    )
                    activity.binding
                        .editAmount.visibility = View.VISIBLE
                }
            }

            1 -> {
                val result = p1 as PaymentDetailResponse?

                if (result != null) {
                    // The three cases need the other field to be an empty string, not null: upi
                    // "x" with a null paymentUrl matches none and changes nothing. upi goes to
                    // textNetBankingLabel with checkboxEmail, paymentUrl to textDebitLabel with
                    // checkboxSms.
                    if (!result.upi.isNullOrEmpty()
                        && result.paymentUrl?.isEmpty() == true
                    ) {

                        activity.binding.textNetBankingLabel.setText(result.upi)
                        activity.binding.checkboxEmail.setChecked(true)
                        val observable = activity.observable
                        observable.isUpiChecked = true
                        observable.notifyPropertyChanged(BR.mUpiVisible)

                    } else if (result.upi?.isEmpty() == true
                        && !result.paymentUrl.isNullOrEmpty()) {

                        activity.binding.textDebitLabel.setText(result.paymentUrl)
                        activity.binding.checkboxSms.setChecked(true)
                        val observable = activity.observable
                        observable.isNetBankingChecked = true
                        observable.notifyPropertyChanged(BR.mRazorPayVisible)

                    }else if (!result.upi.isNullOrEmpty()
                        && !result.paymentUrl.isNullOrEmpty()) {

                        activity.binding.textNetBankingLabel.setText(result.upi)
                        activity.binding.checkboxEmail.setChecked(true)
                        val observable = activity.observable
                        observable.isUpiChecked = true
                        observable.notifyPropertyChanged(BR.mUpiVisible)

                        activity.binding.textDebitLabel.setText(result.paymentUrl)
                        activity.binding.checkboxSms.setChecked(true)
                        val netBankingObservable = activity.observable
                        netBankingObservable.isNetBankingChecked = true
                        netBankingObservable.notifyPropertyChanged(BR.mRazorPayVisible)
                    }
                }
            }


            else -> {

                val result = p1 as Resource<String?>?
                activity.showLoading(false)
                when(result?.status) {
                    null -> {
                    }
                    Status.LOADING -> {
                        activity.showLoading(true)
                    }
                    Status.SUCCESS -> {
                        activity.showOnUiThread(result!!.message)

                        activity.binding.editAmount.text.clear()

                        if (activity.paymentPlansAdapter != null) {
                            val updatedInvoiceList = activity.viewModel.invoices
                            val selectedInvoiceList = activity.viewModel.getSelectedInvoices()
                            // Only invoices still flagged isSelected are cleared; each is located
                            // in invoices by indexOf, so it is matched by equals.
                            val selectedList = selectedInvoiceList.filter{it.isSelected}

                            if (selectedList.isNotEmpty()) {
                                for (invoice: InvoicesList in selectedList) {
                                    updatedInvoiceList[updatedInvoiceList.indexOf(invoice)].isSelected = false
                                }
                            }

                            // The diff compares the adapter's current list with the updated one
                            // before the adapter takes the new list, and updates are dispatched
                            // after the swap so the adapter binds the new items.
                            val diff = invoiceDiffCallback(
                                activity.paymentPlansAdapter!!.invoices, updatedInvoiceList).let { DiffUtil.calculateDiff(it) }
                            activity.paymentPlansAdapter!!.invoices = updatedInvoiceList
                            diff.dispatchUpdatesTo(AdapterListUpdateCallback(activity.paymentPlansAdapter!!))
                        }

                    }
                    else -> {
                        // Any other status shows its message only when one is present.
                        if (result!!.message != null) {
                            activity.showOnUiThread(result.message)
                        }
                    }
                }
            }
        }
    }
}
