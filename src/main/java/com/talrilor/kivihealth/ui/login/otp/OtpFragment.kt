/*
 * Fragment for the OTP step. It copies its navigation arguments into OtpViewModel, asks it to send
 * a code, and passes send and verify results to OtpResendObserver. An OtpResendTimer writes the
 * resend countdown into OtpObservable, and remainingMillis keeps the time that is left. The view
 * model's argument fields are cleared when the fragment is destroyed.
 */
package com.talrilor.kivihealth.ui.login.otp

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentOtpBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OtpResendObserver

@AndroidEntryPoint(BaseFragment::class)
class OtpFragment : Hilt_OtpFragment<FragmentOtpBinding, OtpViewModel>() {

    override fun getViewModelClass(): Class<OtpViewModel> = OtpViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_otp

    /**
     * Starts at 180000 ms, which is 3 minutes. OtpResendTimer overwrites it on every tick, so a
     * restarted timer resumes from what was left, and sets it to 0 when it finishes.
     */
    var remainingMillis: Long = 180000 // Initial duration

    var resendTimer: CountDownTimer? = null

    /**
     * Lazy and tied to the fragment, not the view, so OtpResendTimer keeps updating this same
     * instance through fragment.observable.
     */
    val observable by lazy { OtpObservable() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setObservable(observable)
        // A sent code starts the resend countdown; a failed check shows its message.
        viewModel.sendOtpResult.observe(viewLifecycleOwner, OtpResendObserver(this, 0)::invoke)
        viewModel.verifyOtpResult.observe(viewLifecycleOwner, OtpResendObserver(this, 1)::invoke)
        arguments?.let {
            // A reset flow brings doctorId, mobNo and email. A registration flow brings only
            // reg_dr_mobNo. If neither set of keys is present, no code is sent.
            when {
                !isViewDestroyed() && it.containsKey("doctorId") &&
                        it.containsKey("mobNo") && it.containsKey("email") -> {
                    viewModel.doctorId = it.getString("doctorId")!!
                    viewModel.mobNo = it.getString("mobNo")!!
                    viewModel.email = it.getString("email")!!
                    viewModel.sendOtp()
                }

                !isViewDestroyed() && it.containsKey("reg_dr_mobNo") -> {
                    // The whole registration bundle is kept so verifyOtp can pass it on to the
                    // set-up screen.
                    viewModel.arguments = it
                    viewModel.mobNo = it.getString("reg_dr_mobNo")!!
                    viewModel.sendOtp()
                }
            }
        }

        if (isViewDestroyed()) {
            // Empty text sets alpha to 1F and enabled to true, so the resend control is shown as
            // available.
            observable.setText("")
        }
    }

    private fun startResendTimer() {
        var millisInFuture = 180000L
        if (remainingMillis > 0) {
            millisInFuture = remainingMillis
        }
        if (resendTimer != null) {
            resendTimer?.cancel()
            resendTimer = null
        }
        resendTimer = OtpResendTimer(this, millisInFuture)
        resendTimer?.start()
    }

    override fun onDestroy() {
        // Arguments are kept only when state has been saved, so a recreated fragment can read them
        // again.
        if (!isStateSaved) arguments = null
        super.onDestroy()
        resendTimer?.cancel()
        // Clears the fields so stale values are not reused. A leftover doctorId would make the
        // next request use "doctor-reset-password" instead of "doctor-signup".
        viewModel.doctorId = null
        viewModel.email = null
        viewModel.mobNo = null
        viewModel.arguments = null

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks, which write to the observable and read resources. remainingMillis keeps
        // the value from the last tick.
        resendTimer?.cancel()
    }

}
