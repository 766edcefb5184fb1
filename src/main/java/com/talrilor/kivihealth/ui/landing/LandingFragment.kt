package com.talrilor.kivihealth.ui.landing

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentLandingBinding
import com.talrilor.kivihealth.model.request.LoginRequest
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginViewModel
import com.talrilor.kivihealth.utils.LoginAfterRegBundleKeys
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingFragment : BaseFragment<FragmentLandingBinding, OtpLoginViewModel>(){
    override fun getLayoutId() = R.layout.fragment_landing
    override val viewModelClass: Class<OtpLoginViewModel>?
        get() = OtpLoginViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.landingFragment = this
        // A LoginRequest placed in this entry's saved state under the LoginDetail key triggers an
        // OTP for its username without user input.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<LoginRequest>(
            LoginAfterRegBundleKeys.LoginDetail.key)?.observe(viewLifecycleOwner) {
            viewModel.sendOtp(it.username)
        }
        // Each OTP-sent event navigates to the OTP login screen, passing the event value as its
        // argument.
        viewModel.sendOtpEvent.observe(viewLifecycleOwner) {
            val action = LandingFragmentDirections.actionLandingFragmentToOtpLoginFragment(it)
            findNavController().navigate(action)
        }
    }

}
