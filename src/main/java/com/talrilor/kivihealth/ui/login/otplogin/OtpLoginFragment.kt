/*
 * Runs the screen where a user enters an emailed log-in code. It binds an OtpLoginObservable to
 * the layout, rejects codes shorter than six characters, and hands the rest to
 * OtpLoginViewModel.verifyOTP. It also runs a three-minute countdown that keeps resend disabled
 * until it ends. Each change to an observable field is followed by notifyPropertyChanged, because
 * the observable's setters do not notify on their own.
 */
package com.talrilor.kivihealth.ui.login.otplogin

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentOtpLoginBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OtpLoginResultHandler
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class OtpLoginFragment : Hilt_OtpLoginFragment<FragmentOtpLoginBinding, OtpLoginViewModel>() {

    /**
     * Created on first access in onViewCreated, then shared by the binding, submitOtp and the
     * timer callbacks.
     */
    val observable by lazy { OtpLoginObservable() }
    /**
     * Assigned in onViewCreated; calling submitOtp or startTimer before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBindingUtil: FragmentOtpLoginBinding

    private val timeoutMillis: Long = 180_000L // 3 minutes
    /**
     * Reset to timeoutMillis by each startTimer and overwritten on every tick with the time left.
     */
    private var remainingMillis: Long = timeoutMillis
    private var timer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.fragment_otp_login

    override fun getViewModelClass(): Class<OtpLoginViewModel> = OtpLoginViewModel::class.java

    /**
     * Logs the click, then checks the code: empty text or fewer than six characters (for example
     * 1234) only sets a prompt as the activity title, while six or more go to verifyOTP with the
     * email from the arguments.
     */
    fun submitOtp() {
        KiViAnalytics.logEvent(
            "clicked", "button", KiViAnalytics.getPageName("OtpLoginFragment"),
            mDataBindingUtil.loginButton.text.toString())
        if (mDataBindingUtil.otpPinView.text.isNullOrEmpty()){
            setActivityTitle("Please enter OTP")
        } else if (mDataBindingUtil.otpPinView.text.toString().length <6) {
            setActivityTitle("Please enter correct OTP!")
        } else {
            viewModel.verifyOTP(observable.email, mDataBindingUtil.otpPinView.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBindingUtil = binding
        mDataBindingUtil.setObservable(observable)
        mDataBindingUtil.setFragment(this)
        mDataBindingUtil.otpPinView.setBorderColor(getFragmentColor(R.color.textColorNew))
        observable.notifyPropertyChanged(BR.focusableField)
        observable.textColor = getFragmentColor(R.color.color_7d7d7d)
        observable.notifyPropertyChanged(BR.textColor)
        // A verified code goes back to the landing screen and on to the log-in; a sent one
        // restarts the countdown.
        viewModel.otpResultLazy.value.observe(viewLifecycleOwner, OtpLoginResultHandler(this, 0)::invoke)
        viewModel.sendOtpEvent.observe(viewLifecycleOwner, OtpLoginResultHandler(this, 1)::invoke)

        // The email is set and the countdown started only when arguments exist; without them the
        // email stays empty and no timer runs.
        arguments?.let {
            observable.email = it.getString("reg_dr_email", "")
            observable.notifyPropertyChanged(BR.email)
            startTimer()
        }
    }

    fun startTimer() {
        mDataBindingUtil.subtitleText.alpha = 0.6f
        observable.resendEnabled = false
        observable.notifyPropertyChanged(BR.resendEnabled)
        observable.textColor = getFragmentColor(R.color.color_7d7d7d)
        observable.notifyPropertyChanged(BR.textColor)
        remainingMillis = timeoutMillis
        // Cancelling the previous timer leaves a single countdown writing the timer text after a
        // resend.
        timer?.cancel()
        timer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                // With 125000 ms left, 125 s gives 2 minutes and 5 seconds, shown as 02:05.
                val minutes = (millisUntilFinished / 1000 / 60).toInt()
                val seconds = (millisUntilFinished / 1000 % 60).toInt()
                val formatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                observable.otpTimerText = formatted
                observable.notifyPropertyChanged(BR.otpTimerText)
            }

            // When time runs out, the timer text is cleared, resend is enabled, the subtitle
            // returns to full opacity and the text colour changes.
            override fun onFinish() {
                observable.otpTimerText = ""
                observable.notifyPropertyChanged(BR.otpTimerText)
                mDataBindingUtil.subtitleText.alpha = 1f
                observable.resendEnabled = true
                observable.notifyPropertyChanged(BR.resendEnabled)
                observable.textColor = getFragmentColor(R.color.pitchColor)
                observable.notifyPropertyChanged(BR.textColor)
            }
        }.start()
    }

    override fun onDestroy() {
        // Arguments are dropped only if state was not saved, so a fragment restored from saved
        // state keeps its email; cancelling the timer stops later callbacks.
        if (!isStateSaved) arguments = null
        super.onDestroy()
        timer?.cancel()
    }
}
