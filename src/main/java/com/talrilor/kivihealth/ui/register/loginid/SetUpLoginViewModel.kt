package com.talrilor.kivihealth.ui.register.loginid

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TextViewFormatter

/**
 * Sign-up step: the log-in email (checked against the registered doctors when the field loses
 * focus) and password of the new account. Results and refusals reach the fragment through
 * emailResult (CallbackDispatcher 12).
 */
@HiltViewModel
class SetUpLoginViewModel @Inject constructor(val repository: ApiHelper) : BaseViewModel() {

    enum class EmailStatus { BLANK, SUCCESS, ERROR }

    var arguments: Bundle? = null
    var emailStatus = EmailStatus.BLANK
    val emailResult = MutableLiveData<SingleEvent<Resource<*>>>()

    /**
     * A free, valid email and a strong password join the sign-up arguments and lead on to the
     * clinic details; the team hears of the new sign-up.
     */
    fun onNextClick(email: String, password: String) {
        val refusal = when {
            KiviUtils.isInvalidEmail(email) -> R.string.valid_email
            emailStatus == EmailStatus.ERROR -> R.string.email_id_exist
            !KiviUtils.isStrongPassword(password) -> R.string.enter_password_pattern
            else -> null
        }
        if (refusal != null) {
            emailResult.postValue(SingleEvent(Resource<Nothing>(Status.ERROR, TextViewFormatter.getStringRes(refusal))))
            return
        }
        arguments?.putString("reg_dr_email", email)
        arguments?.putString("reg_dr_pass", password)
        viewModelScope.launch(Dispatchers.IO) { goToClinicDetail(email) }
        navigate(RouteDestination.Register.SetUpClinicFragment, arguments)
    }
}
