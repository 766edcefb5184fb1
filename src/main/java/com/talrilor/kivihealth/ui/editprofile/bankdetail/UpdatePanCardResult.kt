/*
 * Stores the pan card result in the view model. A successful resource with data is kept, marked
 * verified when panCardDetails has a non-empty URL, and posted to panCardLiveData. Any other
 * outcome stores an empty BankDetailResponse without posting.
 */
package com.talrilor.kivihealth.ui.editprofile.bankdetail

import android.text.TextUtils
import com.talrilor.kivihealth.model.response.BankDetailResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

// A pan card that already has a document URL counts as verified
internal fun updatePanCardResult(
    viewModel: BankDetailViewModel,
    resource: Resource<*>?,
) {
    val data = resource?.data
    if (resource?.status == Status.SUCCESS && data != null) {
        // The resource is typed Resource<*>, so its data is cast back to BankDetailResponse here.
        viewModel.panCardResponse = data as BankDetailResponse?
        val url: String? = if (viewModel.panCardResponse?.panCardDetails != null) {
            viewModel.panCardResponse?.panCardDetails?.url
        } else {
            null
        }
        if (!TextUtils.isEmpty(url)) {
            viewModel.panCardResponse?.panCardDetails?.verified = true
        }
        viewModel.panCardLiveData.value = viewModel.panCardResponse
    } else {
        viewModel.panCardResponse = BankDetailResponse()
    }
}
