/*
 * Checks an email and a mobile number locally, then asks the server whether they belong to a user,
 * and reports each step through checkUserResult. A failed local check posts FAILURE with a message
 * and makes no request. Otherwise LOADING is posted and the request runs on the IO dispatcher.
 * Only a successful reply that is a CheckUserResponse with a non-empty doctorId leads to the OTP
 * screen, and its bundle carries doctorId, mobNo and email.
 */
package com.talrilor.kivihealth.ui.login.password.forgot

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.CheckUserRequest
import com.talrilor.kivihealth.model.response.CheckUserResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/***
 * Viewmodel for ForgotPasswordFragment
 */
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
        private val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * postValue is used on this field because the IO coroutine writes to it off the main thread.
     */
    val checkUserResult = MutableLiveData<Resource<Any>>()

    fun checkUser(email: String, mobMo: String) {
        var invalidData: String? = null
        // Email is checked first, so when both inputs are bad only the email message is reported.
        // A mobile number such as "12345" fails with the ten-digit message because its length is
        // under 10.
        when {
            email.isEmpty() || KiviUtils.isInvalidEmail(email) -> {
                invalidData = KiviApplication.getInstance().getString(R.string.valid_email)
            }
            mobMo.isEmpty() || mobMo.length < 10 -> {
                invalidData = KiviApplication.getInstance().getString(R.string.ten_digit_no_valid)
            }
        }
        if (invalidData != null) {
            checkUserResult.postValue(Resource(Status.FAILURE, message = invalidData))
        } else {
            checkUserResult.postValue(Resource(Status.LOADING))
            viewModelScope.launch(Dispatchers.IO) {
                val checkUserRequest = CheckUserRequest(email, mobMo)
                val result = apiHelper.checkUserData(checkUserRequest)
                // A null result, or any status other than SUCCESS, skips navigation and is posted
                // unchanged.
                if (result?.status == Status.SUCCESS) {
                    val response = result?.data
                    if (response is CheckUserResponse && !response.doctorId.isNullOrEmpty()) {
                        checkUserResult.postValue(Resource(Status.SUCCESS))
                        navigate(RouteDestination.Login.Otp,
                                bundleOf("doctorId" to response.doctorId, "mobNo" to mobMo, "email" to email))
                    } else {
                        // A SUCCESS reply without a CheckUserResponse or a non-empty doctorId is
                        // posted as it arrived, and no navigation happens.
                        checkUserResult.postValue(result)
                    }
                } else {
                    checkUserResult.postValue(result)
                }
            }
        }
    }
}
