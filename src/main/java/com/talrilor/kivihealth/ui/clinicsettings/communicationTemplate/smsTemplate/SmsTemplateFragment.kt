package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSmsTemplateBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.SmsTemplateRes
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.navigation.RouteDestination

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SmsTemplateFragment :
    Hilt_SmsTemplateFragment<FragmentSmsTemplateBinding, SmsTemplateViewModel>() {
    override fun getViewModelClass(): Class<SmsTemplateViewModel> = SmsTemplateViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_sms_template

    private lateinit var smsTemplateAdapter: SmsTemplateAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The add action opens the add screen with addNew set to true.
        requireActivity().y(addMenu(addMenuId = {
            viewModel.navigate(
                    RouteDestination.ClinicSettingsFlow.AddSmsTemplateFragment,
                    bundleOf(
                            "addNew" to true
                    ))
        }, showAddMenu = true), viewLifecycleOwner)

        // One callback serves both the list load and the delete result. The runtime type of data
        // tells them apart.
        viewModel.resultCallback = { result ->
            when (result?.status) {
                Status.LOADING -> {
                    setActivityFlag(true)
                }
                Status.SUCCESS -> {
                    result?.data?.also { list ->
                        when (list) {
                            is ArrayList<*> -> {
                                // An empty list or one of another element type installs no
                                // adapter. Each non-empty load builds a new adapter on the view
                                // model's current list.
                                if (list.isNotEmpty() && list[0] is SmsTemplateRes) {
                                    viewModel.smsTemplates.also { smsList ->
                                        smsTemplateAdapter = SmsTemplateAdapter(
                                                smsList,
                                                DeleteConfirmHandler(this)
                                        ).apply {
                                            binding.smsTemplateList.adapter = this
                                        }
                                    }
                                }

                            }
                            is DefaultResponse -> {
                                // By this point the view model has already removed the item and
                                // set pendingPosition. smsTemplateAdapter is lateinit, so a
                                // non-empty load must have run first.
                                smsTemplateAdapter.apply {
                                    notifyItemRemoved(viewModel.pendingPosition)
                                    notifyItemRangeChanged(viewModel.pendingPosition, smsTemplateList.size)
                                }
                                result?.message?.also { msg ->
                                    setActivityTitle(msg)
                                }
                            }
                        }
                    }
                    // The loading flag is cleared for both result kinds, and also when data is
                    // null.
                    setActivityFlag(false)
                }
                else -> {
                    setActivityFlag(false)
                    result?.message?.also { msg -> setActivityTitle(msg) }
                }
            }
        }

        // The load starts only after resultCallback is assigned, so its result has a handler.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.getSmsTemplates()
        }

    }
}
