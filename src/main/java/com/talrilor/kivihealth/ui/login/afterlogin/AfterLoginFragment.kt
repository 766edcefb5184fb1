/*
 * Fragment that binds an AfterLoginObservable to its layout and sends the view model's resource
 * and progress LiveData to two AfterLoginResultCallback instances, created with 0 and 1.
 */
package com.talrilor.kivihealth.ui.login.afterlogin

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAfterLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AfterLoginResultCallback

@AndroidEntryPoint(BaseFragment::class)
class AfterLoginFragment : Hilt_AfterLoginFragment<FragmentAfterLoginBinding, AfterLoginViewModel>() {

    override fun getViewModelClass(): Class<AfterLoginViewModel> = AfterLoginViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_after_login

    /**
     * Lazy, so each time the view is recreated within this fragment instance it is bound to the
     * same observable.
     */
    val afterLoginObservable by lazy { AfterLoginObservable() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.setObservable(afterLoginObservable)
        // The first sync ends in the home screen (or a message); its progress fills the bar.
        viewModel.getResourceLiveData().observe(viewLifecycleOwner, AfterLoginResultCallback(this, 0)::invoke)
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again on the next onViewCreated.
        viewModel.getProgressEventLiveData().observe(viewLifecycleOwner, AfterLoginResultCallback(this, 1)::invoke)
    }
}
