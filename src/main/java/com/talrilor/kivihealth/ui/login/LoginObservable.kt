package com.talrilor.kivihealth.ui.login

import androidx.databinding.BaseObservable

/**
 * The email and password the log-in layout shows. Setting a field does not notify; the caller
 * notifies BR.mTextEmail or BR.mTextPassword.
 */
class LoginObservable : BaseObservable() {
    var email: String? = null
    var password: String? = null
}
