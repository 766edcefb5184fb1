package com.talrilor.kivihealth.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.LoginRequest
import com.talrilor.kivihealth.model.request.OtpLoginRequest
import com.talrilor.kivihealth.model.response.LoginResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MiscHelpers

/**
 * Log-in with email and password, and the one-time code asked for from the same screen. Their
 * results reach LoginFragment through LoginResultHandler (0: log-in, 1: code).
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val appDataManager: AppDataManager
) : BaseViewModel() {

    val loginResult = MutableLiveData<SingleEvent<Resource<*>>>()
    val otpResult = MutableLiveData<SingleEvent<Resource<*>>>()

    /**
     * [password] comes hashed, as the server keeps it; it is stored for the silent re-login. A
     * token moves on to the first sync.
     */
    fun login(email: String, password: String) {
        loginResult.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.authenticate(LoginRequest(email, password))
            val token = (result.data as? LoginResponse)?.accessToken
            if (result.status == Status.SUCCESS && !token.isNullOrEmpty()) {
                appDataManager.setAuthToken(token)
                // The socket registers under this id (SocketRepository) before the profile call runs.
                MiscHelpers.putStringPreference(appDataManager.userPreferences.encryptedPreferences, "user_id", (result.data as LoginResponse).doctorId)
                appDataManager.setUserEmail(email)
                appDataManager.setUserPassword(password)
                postNavigation { it.navigate(R.id.afterLoginFragment) }
            }
            loginResult.postValue(SingleEvent(result))
        }
    }

    fun sendOtp(email: String) {
        otpResult.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            otpResult.postValue(SingleEvent(apiHelper.sendLoginOtp(OtpLoginRequest(email, null))))
        }
    }
}
