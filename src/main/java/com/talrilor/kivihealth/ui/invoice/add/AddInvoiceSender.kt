/*
 * Posts LOADING to the view model's addInvoiceData, waits for apiHelper.addInvoice with the stored
 * request, then posts that result; send must run inside a coroutine.
 */
package com.talrilor.kivihealth.ui.invoice.add

import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

class AddInvoiceSender(
    private val viewModel: AddInvoiceViewModel,
    private val request: AddInvoiceRequest
) {

    suspend fun send() {
        viewModel.addInvoiceData.postValue(Resource(Status.LOADING))
        val result = viewModel.apiHelper.addInvoice(request)
        viewModel.addInvoiceData.postValue(result)
    }
}
