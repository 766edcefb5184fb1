/*
 * Shows the reset-password screen and binds the ResetPasswordViewModel and one
 * ResetPasswordObservable to the layout, then observes the view model's updatePasswordResult. The
 * email and mobile number that identify the account come from the fragment's arguments. They are
 * copied into the view model before any reset can send them.
 */
package com.talrilor.kivihealth.ui.login.password.reset

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>() {

    lateinit var mDataBindingUtil: FragmentResetPasswordBinding

    /**
     * Created on first read in onViewCreated and kept for the fragment's whole life, so a
     * recreated view binds the same instance.
     */
    val observable = lazy {
        ResetPasswordObservable()
    }

    override fun getViewModelClass(): Class<ResetPasswordViewModel> = ResetPasswordViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_reset_password

    override fun onDestroy() {
        if (!isStateSaved) arguments = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBindingUtil = binding
        mDataBindingUtil.apply {
            // setting viewModel
            setViewModel(this@ResetPasswordFragment.viewModel)
            setObservable(this@ResetPasswordFragment.observable.value)
        }

        // The reset's progress, its messages and the password hints
        viewModel.updatePasswordResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 0)::invoke)

        // The keys "email" and "mobNo" must match the bundle the sender builds. Both must hold
        // non-null strings, since each value is forced with !! once its key is found.
        arguments?.let {
            if (!isViewDestroyed() && it.containsKey("email") && it.containsKey("mobNo")) {
                viewModel.apply {
                    email = it.getString("email")!!
                    mobNo = it.getString("mobNo")!!
                }
            }
        }
    }

}
