/*
 * Shows the registration verification screen and ends its host activity once verification
 * succeeds. It binds the layout to the view model and to this fragment, and passes the fragment's
 * argument bundle to the view model once the view exists. It then watches the view model's status
 * for the lifetime of the view.
 */
package com.talrilor.kivihealth.ui.register.otp

import android.os.Bundle
import android.view.View

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentRegisterVerificationBinding
import com.talrilor.kivihealth.network.Status

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RegisterVerificationFragment :
    Hilt_RegisterVerificationFragment<FragmentRegisterVerificationBinding, RegisterVerificationViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_register_verification

    override fun getViewModelClass(): Class<RegisterVerificationViewModel> =
        RegisterVerificationViewModel::class.java

    override fun onDestroy() {
        // The argument bundle is dropped here unless state is already saved, so the fragment
        // otherwise no longer holds it once it is destroyed.
        if (!isStateSaved) {
            arguments = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setFragment(this)

        // The view model keeps its own reference to the same Bundle, so clearing arguments in
        // onDestroy does not take it away from the view model.
        viewModel.arguments = arguments
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; only SUCCESS
        // acts, and any other value, null included, is ignored.
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                Status.SUCCESS -> activity?.finish()
                else -> {}
            }
        }
    }
}
