/*
 * Validates a new password and its confirmation, then sends the password with the stored email and
 * mobile number and reports through updatePasswordResult. A failed check posts FAILURE and makes
 * no request. Otherwise LOADING is posted and the update runs on the IO dispatcher. The server's
 * result is always posted; on SUCCESS the stored details are cleared and navigation goes to the
 * login screen.
 */
package com.talrilor.kivihealth.ui.login.password.reset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.UpdatePasswordRequest
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.getStringRes

/***
 * Viewmodel for ResetPasswordFragment
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
        private val apiHelper: ApiHelper
) : BaseViewModel() {

    val updatePasswordResult = MutableLiveData<Resource<Any>>()

    /**
     * Filled by ResetPasswordFragment from its arguments; if those keys were absent, both stay
     * null and are sent as null.
     */
    var email: String? = null
    var mobNo: String? = null

    fun resetPassword(newPass: String, confirmPass: String) {
        var invalidData: String? = null
        // Checks run in order and only the first failure is reported. For a newPass that fails
        // isStrongPassword with an empty confirmPass, the pattern message is the one reported.
        when {
            newPass.isEmpty() -> {
                invalidData = getStringRes(R.string.error_enter_new_password)
            }
            !KiviUtils.isStrongPassword(newPass) -> {
                invalidData = getStringRes(R.string.enter_password_pattern)
            }
            confirmPass.isEmpty() -> {
                invalidData = getStringRes(R.string.error_enter_confirm_password)
            }
            newPass != confirmPass -> {
                invalidData = getStringRes(R.string.error_confirm_password_match)
            }
        }
        if (invalidData != null) {
            // Only a message equal to the pattern text gets a DefaultResponse marked ok as data;
            // every other message carries null data.
            updatePasswordResult.postValue(Resource(Status.FAILURE, data = if (invalidData == KiviApplication.getInstance().resources.getString(R.string.enter_password_pattern)) DefaultResponse().apply { markStatusOk() } else null, message = invalidData))
        } else {
            updatePasswordResult.postValue(Resource(Status.LOADING))
            viewModelScope.launch(Dispatchers.IO) {
                // Only the output of KiviUtils.sha1Hex(newPass) goes into the request, never
                // newPass itself.
                val resetRequest = UpdatePasswordRequest(email, mobNo, KiviUtils.sha1Hex(newPass))
                val result = apiHelper.updatePassword(resetRequest)
                updatePasswordResult.postValue(result)
                if (result?.status == Status.SUCCESS) {
                    email = null
                    mobNo = null
                    navigate(RouteDestination.Login.LoginFragment, null, true)
                }
            }
        }
    }

}
