/*
 * Loads a patient's unpaid invoices and the payment details for the online payment screen, and
 * exposes the results through LiveData. callInvoiceData and getPaymentDetails make their network
 * calls on the IO dispatcher. The invoice list is replaced in place on the main thread, so an
 * adapter holding the same list object sees the new rows. Selection totals are worked out on
 * demand from each invoice's isSelected flag.
 */
package com.talrilor.kivihealth.ui.payment.online

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.response.Invoices
import com.talrilor.kivihealth.model.response.InvoicesList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class OnlinePaymentViewModel @Inject constructor(
    val appDataManager: AppDataManager, val apiHelper: ApiHelper
) : BaseViewModel() {
    var patientId: String? = null
    val upiMethod = "upi"
    val customMethod = "custom"

    var amount: String? = "0.0"
    val invoices = arrayListOf<InvoicesList>()

    val statusMessage = MutableLiveData<String?>()

    val paymentDetailsResult = MutableLiveData<Any?>()

    val paymentResult = MutableLiveData<Resource<Any?>?>()

    fun callInvoiceData() {

        val requestModel = PatientBodyRequest(
            patientId = patientId, clinicId = appDataManager.currentClinicId
        )
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.getInvoiceList(requestModel)?.let {
                (it.data as? Invoices)?.let { invoices ->
                    invoices.invoices?.let {
                        // Keeps only invoices with a balance left: amount 500 with amountreceived
                        // 500 gives 0 and is dropped, while 500 with 200 gives 300 and stays.
                        val unpaidInvoices = it.filter { invoice ->
                            (invoice.amount - invoice.amountreceived) > 0.0
                        }
                        withContext(Dispatchers.Main) {
                            this@OnlinePaymentViewModel.invoices.clear()
                            this@OnlinePaymentViewModel.invoices.addAll(unpaidInvoices)
                        }
                        // Posted only after the list has been refilled; a null response, a payload
                        // that is not Invoices, or a null invoices field posts nothing.
                        statusMessage.postValue("")
                    }
                }
            }
        }
    }
    val decimalFormat = DecimalFormat("0.00")

    val messageLiveData = statusMessage

    /**
     * Sums the remaining balances of the selected invoices, e.g. selected rows owing 300 and 150.5
     * give 450.5; with nothing selected the total is 0.0.
     */
    fun getTotalDue(): Double = getSelectedInvoices().sumOf { it.amount - it.amountreceived }

    fun getSelectedInvoices(): List<InvoicesList> {
        return invoices.filter { it.isSelected }
    }

    fun getPaymentDetails(){
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.getPaymentDetails().apply {
                 // Only a non-null, successful response that carries data is published; any other
                 // response leaves paymentDetailsResult unchanged.
                 if (this != null && status == Status.SUCCESS && data != null){
                     withContext(Dispatchers.Main){
                         paymentDetailsResult.postValue(data)
                     }
                 }
            }
        }
    }



}
