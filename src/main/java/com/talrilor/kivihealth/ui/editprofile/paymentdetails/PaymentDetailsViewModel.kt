/*
 * Holds the LiveData shared by the payment fragment and its click listeners, plus the ApiHelper
 * they call for fetching and updating payment details.
 */
package com.talrilor.kivihealth.ui.editprofile.paymentdetails

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.PaymentDetailResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentDetailsViewModel @Inject constructor(
    appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {


    /**
     * Typed as Resource<*> so it can hold both a LOADING Resource<Nothing> and the API's update
     * response.
     */
    val updatePaymentResult = MutableLiveData<Resource<*>>()
    val paymentDetails = MutableLiveData<PaymentDetailResponse>()

}
