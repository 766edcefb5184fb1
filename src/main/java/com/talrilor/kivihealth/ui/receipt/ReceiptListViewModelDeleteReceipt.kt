/*
 * Deletes a receipt on the server. On success it reports the receipt's position in receiptList, so
 * the UI can remove that row, and on failure it reports the message. LOADING is posted first from
 * the IO coroutine. The path uses receipt.id, while the body uses the separate id argument.
 */
package com.talrilor.kivihealth.ui.receipt

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.request.DeleteReceiptRequest
import com.talrilor.kivihealth.model.response.ReceiptList
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ReceiptListViewModel.deleteReceipt(id: String, receipt: ReceiptList) {
    viewModelScope.launch(Dispatchers.IO) {
        deleteResult.value.postValue(
            SingleEvent(
                Resource(
                    Status.LOADING
                )
            )
        )
        val body = DeleteReceiptRequest(id)
        val response = apiHelper.deleteReceipt(receipt.id.toString(), body)
        // A null response is treated like a failure and falls into the else branch with an empty
        // message.
        if (response?.status == Status.SUCCESS) {
            // If the server deletes a receipt that receiptList does not hold, no SUCCESS event is
            // posted, so the observer's last event stays LOADING.
            if (receiptList.contains(receipt)) {
                // The index is read before any change to receiptList, and the list itself is not
                // changed here, so the observer must remove the entry at this position.
                var i = receiptList.indexOf(receipt)
                deleteResult.value.postValue(
                    SingleEvent(
                        Resource(
                            Status.SUCCESS,
                            response.message,
                            i
                        )
                    )
                )
            }
        } else {
            deleteResult.value.postValue(
                SingleEvent(
                    Resource(
                        Status.FAILURE,
                        response?.message ?: ""
                    )
                )
            )
        }
    }
}
