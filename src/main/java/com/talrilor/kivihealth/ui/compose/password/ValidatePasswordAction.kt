/*
 * Builds the click handler that checks the current password field; with a null view model it does
 * nothing. An empty field publishes a FAILURE event with an error message on loginLiveData. A
 * filled one publishes LOADING and, on Dispatchers.IO inside viewModelScope, passes the
 * KiviUtils.sha1Hex value to calValidatePassword.
 */
package com.talrilor.kivihealth.ui.compose.password

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TextViewFormatter

fun ValidatePasswordAction(
    viewModel: ValidatePasswordViewModel?,
    currentPasswordState: MutableState<String>
): () -> Unit = {
    viewModel?.let {
        val currentPassword = currentPasswordState.value

        val validationError = when {
            currentPassword.isEmpty() -> {
                TextViewFormatter.getStringRes(R.string.error_enter_current_password)
            }

            else -> {
                null
            }
        }

        val loginLiveData = it.loginLiveData

        if (!validationError.isNullOrEmpty()) {
            // Assigned directly rather than posted, so this handler must be invoked on the main
            // thread.
            loginLiveData.value =
                SingleEvent(Resource<Nothing>(Status.FAILURE, validationError))
        } else {
            val strCurrentPassword = KiviUtils.sha1Hex(currentPassword)
            loginLiveData.postValue(SingleEvent(Resource<String>(Status.LOADING)));

            val thisObject = it
            it.viewModelScope.launch(Dispatchers.IO) {
                thisObject.calValidatePassword(strCurrentPassword)
            }

        }
    }
}
