package com.talrilor.kivihealth.ui.login

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model LoginNavActivity's base needs; the log-in screens keep their own state.
 */
@HiltViewModel
class LoginNavViewModel @Inject constructor() : BaseViewModel()
