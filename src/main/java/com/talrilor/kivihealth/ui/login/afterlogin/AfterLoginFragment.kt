package com.talrilor.kivihealth.ui.login.afterlogin

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentAfterLoginBinding
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.CommonUtils
import com.talrilor.kivihealth.utils.ResourceFileHandler
import com.talrilor.kivihealth.utils.navigation.AppNavigation
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AfterLoginFragment : Hilt_AfterLoginFragment<FragmentAfterLoginBinding, AfterLoginViewModel>() {

    private val viewModelClass: Class<AfterLoginViewModel> = AfterLoginViewModel::class.java
    override fun getViewModelClass(): Class<AfterLoginViewModel> = viewModelClass

    override fun getLayoutId(): Int = R.layout.fragment_after_login

    private val observable by lazy { AfterLoginObservable() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.observable = observable
        // A null resource matches no branch. SUCCESS navigates to Home, and ERROR falls back to
        // the generic error string when the resource has no message.
        viewModel.resourceLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS ->
                    AppNavigation.getInstance()?.navigate(
                        RouteDestination.Home.instance,
                        withSinglePop = true
                    )

                Status.ERROR -> CommonUtils.showSnackbarMsg(
                    binding.root,
                    resource?.message ?: ResourceFileHandler.getString(
                        R.string.error_msg
                    )
                )

                else -> {}
            }
        }
        // Each progress event is applied once. A handled event stays unapplied when the observer
        // re-attaches after the view is recreated. Hiding leaves the previous message in place.
        viewModel.progressEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getDataIfNotHandled()?.let { show ->
                if (show) {
                    observable.visibility = View.VISIBLE
                    observable.message = event.getAdditionalData() as String?
                } else {
                    observable.visibility = View.GONE
                }
            }
        }
    }
}
