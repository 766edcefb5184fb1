package com.talrilor.kivihealth.ui.login.otp

import android.os.CountDownTimer
import com.talrilor.kividoctors.R
import java.util.Locale

class OtpResendTimer(private val fragment: OtpFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.remainingMillis = millisUntilFinished
        // Whole seconds split into minutes and seconds, e.g. 125000 ms gives 125 s, shown as
        // 02:05.
        val minutes = millisUntilFinished.div(1000).toInt() / 60
        val seconds = millisUntilFinished.div(1000).toInt() % 60
        val time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        fragment.observable.setText("${fragment.resources.getString(R.string.resend_text)}$time")
    }

    /**
     * Empty text re-enables the resend action. No time is left, so the next start runs the full
     * 3 minutes.
     */
    override fun onFinish() {
        fragment.remainingMillis = 0
        fragment.observable.setText("")
    }
}
