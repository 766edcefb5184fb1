package com.talrilor.kivihealth.ui.register.clinicdetails

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSetUpClinicBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class SetUpClinicFragment :
    Hilt_SetUpClinicFragment<FragmentSetUpClinicBinding, SetUpClinicViewModel>() {

    /**
     * Clears the view model's reference to the fragment's arguments, and the arguments themselves
     * unless the fragment's state has been saved, so the bundle is not kept after final destruction.
     */
    override fun onDestroy() {
        if (!isStateSaved) arguments = null
        super.onDestroy()
        viewModel.arguments = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_up_clinic
    }

    override fun getViewModelClass(): Class<SetUpClinicViewModel> {
        return SetUpClinicViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setFragment(this)

        // The view model reads arguments only from here; its field stays null until the view is
        // created.
        viewModel.arguments = this.arguments

        viewModel.statusData.observe(viewLifecycleOwner, Observer { CallbackDispatcher(this, 9).invoke(it) })
    }

    /** The binding's watcher on the contact-number field; the save click reads both fields itself. */
    fun onValueChanged(s: CharSequence) = Unit
}
