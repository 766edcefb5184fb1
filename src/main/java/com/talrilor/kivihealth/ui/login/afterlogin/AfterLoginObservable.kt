/*
 * Data-binding state for the after-login screen: a visibility flag and a message.
 */
package com.talrilor.kivihealth.ui.login.afterlogin

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AfterLoginObservable : BaseObservable() {

    @Bindable
    var visibility = View.VISIBLE

    var message: String? = null
}
