package com.talrilor.kivihealth.ui.login.password.reset

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>() {

    lateinit var mDataBindingUtil: FragmentResetPasswordBinding

    private val viewModelClass = ResetPasswordViewModel::class.java

    private val observable by lazy {
        ResetPasswordObservable()
    }

    override fun getViewModelClass() = viewModelClass

    override fun getLayoutId() = R.layout.fragment_reset_password

    override fun onDestroy() {
        arguments = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBindingUtil = binding!!
        mDataBindingUtil.apply {
            // setting viewModel
            viewModel = this@ResetPasswordFragment.getViewModel()
            observable = this@ResetPasswordFragment.observable
        }

        getViewModel().resultLiveData.observe(viewLifecycleOwner, {
            setProgressVisibility(if (it.isLoading()) View.VISIBLE else View.GONE)
            if (it.isSuccess()) {
                showToastMessage(it.getMessage())
            } else if (!it.isLoading()) {
                showErrorMessage(it.data, it.message, "Ok")
            }
        })

        arguments?.let {
            if (!isViewDestroyed() && it.containsKey("email") && it.containsKey("mobNo")) {
                getViewModel().apply {
                    email = it.getString("email")!!
                    mobNo = it.getString("mobNo")!!
                }
            }
        }
    }

}
