/*
 * Holds the verification screen's state: the argument bundle handed over by the fragment, and a
 * status whose SUCCESS closes the activity.
 */
package com.talrilor.kivihealth.ui.register.otp

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

import com.talrilor.kivihealth.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RegisterVerificationViewModel @Inject constructor() : BaseViewModel() {

    var arguments: Bundle? = null
    val statusLiveData = MutableLiveData<Any?>()
}
