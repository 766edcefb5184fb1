package com.talrilor.kivihealth.ui.login

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginResultHandler

/**
 * Log-in with email and password (the layout's button), or a one-time code for the typed email.
 * Opened with reg_dr_email and reg_dr_pass (after sign-up or a verified code) it logs in at once.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding, LoginViewModel>() {

    lateinit var mDataBindingUtil: FragmentLoginBinding

    private val observable = LoginObservable()

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBindingUtil = mBinding
        mDataBindingUtil.setLoginFragment(this)
        mDataBindingUtil.setLoginObservable(observable)
        viewModel.loginResult.observe(viewLifecycleOwner, LoginResultHandler(this, 0)::invoke)
        viewModel.otpResult.observe(viewLifecycleOwner, LoginResultHandler(this, 1)::invoke)
        val email = arguments?.getString("reg_dr_email") ?: return
        observable.email = email
        observable.notifyPropertyChanged(BR.mTextEmail)
        val password = arguments?.getString("reg_dr_pass")
        // Only the first view logs in; a restored one keeps what the first started.
        if (password != null && savedInstanceState == null) viewModel.login(email, password)
    }

    fun requestOtp(email: String) {
        viewModel.sendOtp(email)
    }

    fun showMessage(message: String?) = setActivityTitle(message)

    fun showLoading(show: Boolean) = setActivityFlagValue(show)
}
