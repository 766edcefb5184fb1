/*
 * Holds bindable screen state; its setters don't notify, so callers must.
 */
package com.talrilor.kivihealth.ui.login.otplogin

import androidx.databinding.BaseObservable

class OtpLoginObservable: BaseObservable() {
    var email = ""
    var otpTimerText = ""
    var resendEnabled = false
    var textColor = 0
}
