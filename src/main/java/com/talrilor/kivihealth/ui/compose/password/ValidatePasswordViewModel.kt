/*
 * Checks a re-entered password with the server and performs logout, both on the IO dispatcher.
 * Results reach the activity only through loginLiveData and logoutLiveData.
 */
package com.talrilor.kivihealth.ui.compose.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.model.request.LoginRequest
import com.talrilor.kivihealth.model.response.LoginResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ValidatePasswordViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val appDataManager: AppDataManager,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    val loginLiveData: MutableLiveData<SingleEvent<Resource<*>>> = MutableLiveData()
    val logoutLiveData = MutableLiveData<Boolean>()


    fun calValidatePassword(password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The email is read from encrypted preferences under "user_email"; if it was never
            // saved, the request carries null.
            val request = LoginRequest(
                appDataManager.userPreferences.encryptedPreferences.getString(
                    "user_email", null
                ), password
            )

            val loginResponse = apiHelper.authenticate(request)

            // Store the password and token only when the server returned an access token.
            if (loginResponse?.status == Status.SUCCESS && !loginResponse.data?.accessToken.isNullOrEmpty()) {
                appDataManager.setUserPassword(password)
                appDataManager.setAuthToken(loginResponse.data?.accessToken)
            }

            // Posted in every case, failures and null included, so the observer decides what to
            // show.
            loginLiveData.postValue(SingleEvent(loginResponse))
        }
    }


    fun onLogoutClick() {
        viewModelScope.launch(Dispatchers.IO) {

            // Both clears finish before the signal is posted, so the observer only hears of logout
            // once local data is gone.
            appDatabase.clearAllTables()
            appDataManager.clearAppData()

            withContext(Dispatchers.Main) {
                logoutLiveData.postValue(true)
            }
        }
    }
}
