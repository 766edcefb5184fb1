/*
 * Hosts the clinic location step and binds both the view model and an observable holding city and
 * pincode to the layout. On view creation it passes its arguments to the view model and sends each
 * pincode lookup event to CallbackDispatcher. On destroy it clears the arguments on both the
 * fragment and the view model.
 */
package com.talrilor.kivihealth.ui.register.location

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSetUpClinicLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class SetUpClinicLocationFragment :
    Hilt_SetUpClinicLocationFragment<FragmentSetUpClinicLocationBinding, SetUpClinicLocationViewModel>() {

    /**
     * Created on first use and kept for the fragment's life, so a recreated view binds the same
     * instance.
     */
    val observable: SetUpClinicLocationObservable by lazy {
        SetUpClinicLocationObservable()
    }

    override fun getViewModelClass(): Class<SetUpClinicLocationViewModel> {
        return SetUpClinicLocationViewModel::class.java
    }

    override fun onDestroy() {
        // Skipped once state is saved, because setting arguments then throws.
        if (!isStateSaved) arguments = null
        super.onDestroy()
        viewModel.arguments = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.arguments = this@SetUpClinicLocationFragment.arguments
        binding.setObservable(observable)
        viewModel.pincodeResult.observe(viewLifecycleOwner) { CallbackDispatcher(this@SetUpClinicLocationFragment, 10).invoke(it) }
    }


    override fun getLayoutId(): Int = R.layout.fragment_set_up_clinic_location

}
