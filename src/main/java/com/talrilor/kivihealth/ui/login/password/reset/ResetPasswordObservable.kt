/*
 * Holds the typed password for data binding and derives a visibility from it.
 */
package com.talrilor.kivihealth.ui.login.password.reset

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class ResetPasswordObservable : BaseObservable() {

    @get:Bindable
    var visibility = View.VISIBLE

    @Bindable
    fun getPassword(): String? {
        return password
    }

    /**
     * An empty value sets visibility to GONE and any other value sets it to VISIBLE. Both
     * notifyPropertyChanged calls fire on every set.
     */
    fun setPassword(value: String) {
        this.password = value
        notifyPropertyChanged(BR.mPasswordSuggestions)
        visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        notifyPropertyChanged(BR.mPasswordSuggestionVisibility)
    }

    private var password: String? = null

}
