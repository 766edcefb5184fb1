/*
 * Asks the server to share a receipt over WhatsApp to the given phone number for the current
 * patientId. The result goes to sendEmailResult, the same LiveData used for email, and no LOADING
 * event is posted first.
 */
package com.talrilor.kivihealth.ui.receipt

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.request.WhatsappShareRequest
import com.talrilor.kivihealth.utils.SingleEvent
import kotlinx.coroutines.launch

fun ReceiptListViewModel.callWhatsappShareApi(phoneNumber: String) {
    viewModelScope.launch {
        val body = WhatsappShareRequest(phoneNumber, patientId = patientId)
        val response = apiHelper.whatsappShare("receipt", body)
        sendEmailResult.value.postValue(SingleEvent(response))
    }
}
