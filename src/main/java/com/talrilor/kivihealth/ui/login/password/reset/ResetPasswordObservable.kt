package com.talrilor.kivihealth.ui.login.password.reset

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ResetPasswordObservable : BaseObservable() {

    @get:Bindable
    var visibility = View.VISIBLE

    @Bindable
    fun getPassword(): String? {
        return password
    }

    fun setPassword(value: String) {
        this.password = value
        notifyPropertyChanged(334)
        visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        notifyPropertyChanged(333)
    }

    private var password: String? = null

}
