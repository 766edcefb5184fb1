/*
 * Binding state for the resend control. setText stores the text and derives alpha and enabled from
 * it, notifying each property. Empty text means full opacity and enabled; countdown text means 0.6
 * and disabled.
 */
package com.talrilor.kivihealth.ui.login.otp

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class OtpObservable : BaseObservable() {

    @Bindable
    var visibility = View.VISIBLE

    @Bindable
    var alpha = 0F

    @Bindable
    var enabled = false

    private lateinit var text: String

    @Bindable
    fun getText(): String = if (this::text.isInitialized) text else "" // no countdown yet

    fun setText(text: String) {
        this.text = text
        notifyPropertyChanged(BR.text)
        alpha = if (text.isEmpty()) 1F else 0.6F
        notifyPropertyChanged(BR.alpha)
        enabled = alpha == 1F
        notifyPropertyChanged(BR.enabled)
    }
}
