package com.talrilor.kivihealth.ui.landing

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentLandingBinding
import com.talrilor.kivihealth.model.request.LoginAfterRegisterModel
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginViewModel
import com.talrilor.kivihealth.utils.LoginAfterRegBundleKeys
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LandingFragmentObserver

@AndroidEntryPoint(BaseFragment::class)
class LandingFragment : Hilt_LandingFragment<FragmentLandingBinding, OtpLoginViewModel>(){
    override fun getLayoutId() = R.layout.fragment_landing
    override fun getViewModelClass(): Class<OtpLoginViewModel> = OtpLoginViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLandingFragment(this)
        // A LoginAfterRegisterModel placed in this entry's saved state under the LoginDetail key
        // (after sign-up or a verified code) goes on to the password log-in.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<LoginAfterRegisterModel>(
            LoginAfterRegBundleKeys.LoginDetail.key!!)?.observe(viewLifecycleOwner, LandingFragmentObserver(this, 0)::invoke)
        // A code sent for the typed email opens the code screen.
        viewModel.sendOtpEvent.observe(viewLifecycleOwner, LandingFragmentObserver(this, 1)::invoke)
    }

}
