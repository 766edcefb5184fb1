/*
 * Holds the add-payment screen's state and runs three network calls on the IO dispatcher: the
 * patient's pending invoices, their credit balance, and the payment submission. Loaded invoices
 * live in the invoices list, and getSelectedInvoices and updateTotals read back their isSelected
 * flags. Results reach the UI through LiveData: statusLiveData carries the submission status, and
 * messageLiveDataView carries either an empty string after a load or the formatted total due.
 * creditAmountLiveData carries the credit balance. creditAmount is cached from the dues call so
 * that formatBalance and updateTotals can use it without another request.
 */
package com.talrilor.kivihealth.ui.payment.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.AddDataModel
import com.talrilor.kivihealth.model.request.AddInvoiceNewPaymentRequest
import com.talrilor.kivihealth.model.request.DuesCreditRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.response.DueCreditList
import com.talrilor.kivihealth.model.response.Invoices
import com.talrilor.kivihealth.model.response.InvoicesList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import javax.inject.Inject

@HiltViewModel
class AddPaymentViewModel @Inject
constructor(
    val dataManager: AppDataManager,
    val apiHelper: ApiHelper,
) :
    BaseViewModel() {

    var patientId: String? = null
    private var creditAmount: Double = 0.0
    var paymentModeIndex = 0
    var selectAll = false
    val filterType = "all"
    val paymentData = AddDataModel()
    val decimalFormat: DecimalFormat = DecimalFormat("0.00")
    // Created on first access through value, so every post goes to the same instance.
    val statusLiveData: Lazy<MutableLiveData<Pair<Status, String>>> = lazy { MutableLiveData() }
    val invoices = arrayListOf<InvoicesList>()

    private val mutableCreditAmount = MutableLiveData<Double?>()
    val creditAmountLiveData: LiveData<Double?> = mutableCreditAmount
    private val messageLiveData = MutableLiveData<String>()
    val messageLiveDataView: LiveData<String> = messageLiveData

    // The index order matches the fragment order in createPaymentFragments, and any index outside
    // 0 to 5 falls back to "cash".
    fun paymentModeName(paymentModeIndex: Int): String {
        return when (paymentModeIndex) {
            0 -> "cash"
            1 -> "card"
            2 -> "cheque"
            3 -> "online"
            4 -> "emi"
            5 -> "insurance"
            else -> "cash"
        }
    }

    fun formatBalance(amountPay: String): String {
        val amount = if (amountPay.isNotEmpty() && creditAmount < amountPay.toDouble()) {
            Math.abs(creditAmount - amountPay.toDouble())
        } else {
            0.0
        }
        return decimalFormat.format(amount).toString()
    }

    fun createPaymentFragments(): ArrayList<Fragment> {
        return arrayListOf(
            CashFragment.newInstance(paymentId = "Cash", patientId = patientId.toString()),
            CashFragment.newInstance(paymentId = "Cards", patientId = patientId.toString()),
            CashFragment.newInstance(paymentId = "Cheque", patientId = patientId.toString()),
            CashFragment.newInstance(paymentId = "Online", patientId = patientId.toString()),
            CashFragment.newInstance(paymentId = "Emi", patientId = patientId.toString()),
            CashFragment.newInstance(paymentId = "Insurance", patientId = patientId.toString()),
        )
    }

    fun callInvoiceData(patientBodyRequest: PatientBodyRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getInvoiceList(patientBodyRequest)
            val invoiceListData = resource?.data as Invoices?
            if (invoiceListData?.invoices != null) {
                // Only invoices that still have an amount due are kept
                val pending = invoiceListData.invoices!!.filter { (it.amount - it.amountreceived) > 0 }
                // The list is replaced on the main thread, which is where the submit click and the
                // totals read it.
                withContext(Dispatchers.Main) {
                    invoices.clear()
                    invoices.addAll(pending)
                }
                messageLiveData.postValue("")
            }
        }
    }

    /**
     * Call API for patient dues & credit info
     */
    fun callPatientDuesCreditAPI(request: DuesCreditRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getDuesCreditInfo(request)
            statusLiveData.value.postValue(Pair(Status.FAILURE, ""))
            withContext(Dispatchers.Main) {
                if (response?.status == Status.SUCCESS && response.data != null) {
                    val creditDue = response.data as DueCreditList
                    // A missing credits entry is cached as 0.0, while the LiveData may receive
                    // null.
                    creditAmount = creditDue.credits?.credits ?: 0.0
                    mutableCreditAmount.postValue(creditDue.credits?.credits)
                }
            }
        }
    }

    fun callAddPaymentApi(addInvoicePaymentRequest: AddInvoiceNewPaymentRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getAddInvoicePaymentInfo(addInvoicePaymentRequest)
            // Any non-success result, including a null response, posts FAILURE with the response
            // message; a null response yields the text "null".
            if (response?.status == Status.SUCCESS)
                statusLiveData.value.postValue(Pair(Status.SUCCESS, ""))
            else
                statusLiveData.value.postValue(
                    Pair(
                        Status.FAILURE,
                        response?.message.toString()
                    )
                )
        }
    }

    // Sums the outstanding balance of the selected invoices, so dues of 250 and 100.5 give
    // "350.50". It then reposts the cached credit so observers refresh both values together.
    fun updateTotals() {
        val selectedInvoices = getSelectedInvoices()
        var total = 0.0
        selectedInvoices.forEach { total += (it.amount - it.amountreceived) }
        messageLiveData.postValue(decimalFormat.format(total).toString())
        mutableCreditAmount.postValue(creditAmount)
    }

    fun getSelectedInvoices(): ArrayList<InvoicesList> {
        return invoices.filterTo(ArrayList()) { it.isSelected }
    }
}
