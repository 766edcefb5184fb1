/*
 * Handles the consultation-fee step of registration. It binds its view model to the layout and
 * gives it the fragment's own arguments bundle. It then watches the sign-up result, showing a
 * toast for a failure and passing every other state to a CallbackDispatcher.
 */
package com.talrilor.kivihealth.ui.register.charges

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSetUpConsultantFeeBinding
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class SetUpConsultantFeeFragment : Hilt_SetUpConsultantFeeFragment<FragmentSetUpConsultantFeeBinding, SetUpConsultantFeeViewModel>(){

    override fun getLayoutId(): Int = R.layout.fragment_set_up_consultant_fee
    override fun getViewModelClass(): Class<SetUpConsultantFeeViewModel> = SetUpConsultantFeeViewModel::class.java

    override fun onDestroy() {
        // Arguments are cleared only when state has not been saved, so a fragment saved for
        // recreation keeps its bundle.
        if (!isStateSaved) arguments = null
        super.onDestroy()
        viewModel.arguments = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setViewModel(viewModel)
        // This is the same bundle object, so charges the view model writes are stored in the
        // fragment's arguments too.
        viewModel.arguments = arguments
        viewModel.signUpResult.observe(viewLifecycleOwner, this::handleSignUpResult)
    }

    // Reacts to the state of the sign-up request
    private fun handleSignUpResult(resource: Resource<*>) {
        when (resource.status) {
            Status.FAILURE -> Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()
            else -> CallbackDispatcher(this, 11).invoke(resource)
        }
    }
}
