package com.talrilor.kivihealth.ui.editprofile.bankdetail

import com.talrilor.kivihealth.model.request.BankDetailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchPanCardDetails(
    viewModel: BankDetailViewModel,
    bankRequest: BankDetailRequest,
) {

    // The request runs in the caller's context; only the result handling switches to Main.
    val resource = viewModel.apiHelper.getPanCard(bankRequest)
    // Results are published to LiveData, so they are handled on the main thread
    withContext(Dispatchers.Main) {
        updatePanCardResult(viewModel, resource)
    }
}
