/*
 * Shows the forgot-password screen: the layout's binding receives this fragment and its
 * ForgotPasswordViewModel, and the view model's checkUserResult is observed for as long as the
 * view lives. doOnResult turns a result's status into the activity flag, setting it to true while
 * loading and to false once the check succeeds or fails.
 */
package com.talrilor.kivihealth.ui.login.password.forgot

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentForgotPasswordBinding
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<FragmentForgotPasswordBinding, ForgotPasswordViewModel>() {

    lateinit var mDataBindingUtil: FragmentForgotPasswordBinding

    override fun getViewModelClass(): Class<ForgotPasswordViewModel> = ForgotPasswordViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_forgot_password

    override fun onDestroy() {
        // Arguments are cleared only while state is not saved, because an AndroidX Fragment
        // refuses setArguments once its state has been saved.
        if (!isStateSaved) arguments = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBindingUtil = binding
        mDataBindingUtil.apply {
            // setting viewModel
            setViewModel(this@ForgotPasswordFragment.viewModel)
            setFragment(this@ForgotPasswordFragment)
        }
        // The check's progress and its messages
        viewModel.checkUserResult.observe(viewLifecycleOwner, ObserverLambda(this, 16)::invoke)
    }

    private fun doOnResult(result: Resource<*>) {
        // LOADING is the only status that raises the flag; any status not listed leaves the flag
        // as it was.
        when (result.status) {
            Status.SUCCESS -> {
                setActivityFlagValue(false)
            }
            Status.FAILURE -> {
                setActivityFlagValue(false)
            }
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            else -> {
            }
        }
    }

}
