/*
 * Sends a password change request and, on a successful response carrying a non-empty access token,
 * stores the new password and that token. It then hands the response to result for observers,
 * whatever its outcome.
 */
package com.talrilor.kivihealth.ui.compose.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.ChangePasswordRequest
import com.talrilor.kivihealth.model.response.ChangePasswordResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.talrilor.kivihealth.utils.SingleEvent
import unnamed.CommonUtils

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    val result = MutableLiveData<SingleEvent<Resource<*>>>()

    fun callChangePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            val resp = apiHelper.callChangePasswordData(ChangePasswordRequest(oldPassword, newPassword))
            // A null response fails this check through the safe call, so nothing is stored, but it
            // is still passed on below.
            if (resp?.status == Status.SUCCESS) {
                val token = (resp.data as? ChangePasswordResponse)?.access_token
                // A success whose data is not a ChangePasswordResponse, or whose token is null or
                // empty, leaves the stored password and token unchanged.
                if (!token.isNullOrEmpty()) {
                    appDataManager.setUserPassword(newPassword)
                    appDataManager.setAuthToken(token)
                }
            }
            // Runs after the storage calls for success, failure and null alike.
            CommonUtils.postResourceEvent(resp, result)
        }
    }

}
