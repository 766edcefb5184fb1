/*
 * Shows the verification description screen, binding itself and a view-level observable into the
 * layout. It attaches three observers built from the same callback type, told apart by the index
 * 0, 1 or 2.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.description

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentVerificationDescriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VerificationDescriptionCallback

@AndroidEntryPoint(BaseFragment::class)
class VerificationDescriptionFragment :
    Hilt_VerificationDescriptionFragment<FragmentVerificationDescriptionBinding, VerificationDescViewModel>() {

    /**
     * Created once per fragment instance, so its values outlive a view recreation while the
     * binding is rebuilt.
     */
    val observable by lazy {
        VerificationDescriptionObservable()
    }

    override fun getViewModelClass(): Class<VerificationDescViewModel> = VerificationDescViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_verification_description

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.setVerificationDescriptionObservable(observable)

        // Watches for an "isSuccess" result written to this destination's back stack entry by a
        // screen opened from here; nothing is observed when there is no current entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isSuccess")
            ?.observe(
                viewLifecycleOwner,
                Observer(VerificationDescriptionCallback(this, 0))
            )
        setActivityFlag(true)

        // Tied to viewLifecycleOwner, so each observer stops when the view is destroyed and is
        // added again on the next onViewCreated.
        viewModel.statusResultLiveData.observe(
            viewLifecycleOwner,
            Observer(VerificationDescriptionCallback(this, 1))
        )


        viewModel.verificationStatusLiveData.observe(
            viewLifecycleOwner,
            Observer(VerificationDescriptionCallback(this, 2))
        )

    }

}
