/*
 * Backs the OTP screen. sendOtp asks ApiHelper to send a code, and verifyOtp checks a
 * six-character entry. Both run on Dispatchers.IO and post LOADING before the result. The fields
 * set by OtpFragment choose the flow: a non-null doctorId selects "doctor-reset-password",
 * otherwise "doctor-signup". After a successful check, navigate opens ResetPassword when email is
 * set, or SetUpLoginFragment with the stored arguments.
 */
package com.talrilor.kivihealth.ui.login.otp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.SendOtpRequest
import com.talrilor.kivihealth.model.request.VerifyOtpRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils

@HiltViewModel
class OtpViewModel @Inject constructor(private val apiHelper: ApiHelper) : BaseViewModel() {

    // Values taken from the navigation arguments
    var doctorId: String? = null

    var mobNo: String? = null

    var email: String? = null

    /**
     * Registration-flow bundle, forwarded unchanged to the set-up screen.
     */
    var arguments: Bundle? = null

    /**
     * Each send result is wrapped in SingleEvent, while verifyOtpResult posts the bare Resource.
     */
    val sendOtpResult = MutableLiveData<SingleEvent<Resource<Any?>?>>()

    val verifyOtpResult = MutableLiveData<Resource<Any?>?>()

    fun sendOtp() {
        viewModelScope.launch(Dispatchers.IO) {
            sendOtpResult.postValue(SingleEvent(Resource(Status.LOADING)))
            // Read once into a local, so the purpose string and the id in the request come from
            // the same value.
            val id = doctorId
            val sendOtpRequest = SendOtpRequest(
                mobNo,
                if (id == null) "doctor-signup" else "doctor-reset-password",
                id
            )
            CommonUtils.postResourceEvent(apiHelper.getSignUpOtpData(sendOtpRequest), sendOtpResult)
        }
    }

    fun verifyOtp(char: CharSequence) {
        // Only an entry of exactly 6 characters is checked. For example, 5 typed digits post
        // nothing.
        if (char.toString().isNotEmpty() && char.length == 6) {
            val mob = mobNo
            // With a null or empty mobile number, no request is made and nothing is posted.
            if (mob != null && mob.isNotEmpty()) {
                val otp = char.toString()
                viewModelScope.launch(Dispatchers.IO) {
                    verifyOtpResult.postValue(Resource(Status.LOADING))
                    val verifyOtpRequest =
                        VerifyOtpRequest(
                            mob,
                            if (doctorId == null) "doctor-signup" else "doctor-reset-password"
                            , otp
                        )
                    val resource = apiHelper.verifySignUpOtp(verifyOtpRequest)
                    verifyOtpResult.postValue(resource)
                    // Only SUCCESS navigates. Any other result stays in verifyOtpResult for the
                    // fragment to show.
                    if (resource?.status == Status.SUCCESS) {

                        val emailValue = email
                        // When email is set (reset flow), the bundle is built from email and mob.
                        // Otherwise the registration arguments are reused, and they may be null.
                        val bundle =
                            if (emailValue != null) bundleOf(
                                "email" to emailValue,
                                "mobNo" to mob
                            )
                            else arguments

                        val destination =
                            if (emailValue != null) RouteDestination.Login.ResetPassword
                            else RouteDestination.Register.SetUpLoginFragment

                        navigate(destination, bundle)
                    }
                }
            }
        }
    }
}
