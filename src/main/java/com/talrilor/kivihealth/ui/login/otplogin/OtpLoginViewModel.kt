/*
 * Sends and verifies log-in codes through ApiHelper on the IO dispatcher, posting a LOADING
 * Resource first and then the call's result to LiveData that the fragment observes.
 */
package com.talrilor.kivihealth.ui.login.otplogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.OtpLoginRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OtpLoginViewModel @Inject constructor(
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * The LiveData is built on the first read of value, either by the fragment's observe call or
     * by verifyOTP.
     */
    val otpResultLazy = lazy {MutableLiveData<Resource<Any>>()}
    /**
     * Each result is wrapped in a fresh SingleEvent.
     */
    val sendOtpEvent = MutableLiveData<SingleEvent<Resource<Any>>>()

    fun sendOtp(email: String) {
        sendOtpEvent.postValue(SingleEvent(Resource(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            // The code is null here, unlike in verifyOTP, which passes the entered one.
            val request = OtpLoginRequest(email, null)
            sendOtpEvent.postValue(SingleEvent(apiHelper.sendLoginOtp(request)))
        }
    }

    fun verifyOTP(email: String, otp: String) {
        otpResultLazy.value.postValue(Resource(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val request = OtpLoginRequest(email, otp)
            otpResultLazy.value.postValue(apiHelper.verifyLoginOtp(request))
        }
    }
}
