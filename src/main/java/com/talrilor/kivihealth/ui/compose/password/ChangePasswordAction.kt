/*
 * Builds the change-password click handler. When run, it reads the three field states, checks them
 * in order, and does one of two things: it publishes a FAILURE event carrying the first error on
 * viewModel.result, or it publishes LOADING and calls callChangePassword with the
 * KiviUtils.sha1Hex forms of both passwords. That call runs on Dispatchers.IO in viewModelScope,
 * so it is cancelled when the view model is cleared.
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

fun ChangePasswordAction(
    viewModel: ChangePasswordViewModel,
    currentPasswordState: MutableState<String>,
    newPasswordState: MutableState<String>,
    confirmPasswordState: MutableState<String>
): () -> Unit = {
    val currentPassword = currentPasswordState.value
    val newPassword = newPasswordState.value
    val confirmPassword = confirmPasswordState.value

    val validationError = when {
        // The first matching branch wins. With all fields filled, new "abc" and confirm "abd" give
        // the mismatch error before strength is checked; null means every check passed.
        currentPassword.isEmpty() -> {
            TextViewFormatter.getStringRes(R.string.error_enter_current_password)
        }

        newPassword.isEmpty() -> {
            TextViewFormatter.getStringRes(R.string.error_enter_new_password)
        }

        confirmPassword.isEmpty() -> {
            TextViewFormatter.getStringRes(R.string.error_enter_confirm_password)
        }

        confirmPassword != newPassword -> {
            TextViewFormatter.getStringRes(R.string.error_confirm_password_match)
        }

        KiviUtils.isStrongPassword(newPassword).not() -> {
            TextViewFormatter.getStringRes(R.string.enter_password_pattern)
        }

        else -> {
            null
        }
    }

    val loginLiveData = viewModel.result

    if (!validationError.isNullOrEmpty()) {
        // Set directly rather than posted, so the handler must run on the main thread.
        loginLiveData.value =
            SingleEvent(Resource<Nothing>(Status.FAILURE, validationError))
    } else {
        val strCurrentPassword = KiviUtils.sha1Hex(currentPassword)
        val strNewPassword = KiviUtils.sha1Hex(newPassword)
        loginLiveData.postValue(SingleEvent(Resource<String>(Status.LOADING)));

        val thisObject = viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            thisObject.callChangePassword(strCurrentPassword, strNewPassword)
        }
    }
}
