/*
 * Stores the cancelled cheque result in the view model. A SUCCESS resource with data is kept,
 * marked verified when its URL is non-empty, and posted to cancelChequeLiveData. Any other outcome
 * stores an empty BankDetailResponse and posts nothing.
 */
package com.talrilor.kivihealth.ui.editprofile.bankdetail

import android.text.TextUtils
import com.talrilor.kivihealth.model.response.BankDetailResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

// A cancelled cheque that already has a document URL counts as verified
internal fun updateCancelChequeResult(
    viewModel: BankDetailViewModel,
    resource: Resource<*>?,
) {
    val data = resource?.data
    if (resource?.status == Status.SUCCESS && data != null) {
        viewModel.cancelChequeResponse = data as BankDetailResponse?
        val url: String? = if (viewModel.cancelChequeResponse?.cancelChequeDetails != null) {
            viewModel.cancelChequeResponse?.cancelChequeDetails?.url
        } else {
            null
        }
        // TextUtils.isEmpty is also true for null, so absent cheque details leave verified
        // unchanged.
        if (!TextUtils.isEmpty(url)) {
            viewModel.cancelChequeResponse?.cancelChequeDetails?.verified = true
        }
        viewModel.cancelChequeLiveData.value = viewModel.cancelChequeResponse
    } else {
        viewModel.cancelChequeResponse = BankDetailResponse()
    }
}
