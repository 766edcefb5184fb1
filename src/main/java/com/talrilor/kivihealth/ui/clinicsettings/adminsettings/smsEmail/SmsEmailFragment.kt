/*
 * Shows the SMS and email settings from a view model scoped to the activity and keeps the rows in
 * step with load results. onViewCreated builds the adapter over the view model's list, registers
 * observeResultCallback and then requests the data. The callback sets the activity flag while
 * loading and refreshes the rows on success. onDestroyView removes the adapter and the callback
 * link, so the shared view model no longer holds on to a destroyed view.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSmsEmailBinding
import com.talrilor.kivihealth.model.response.SmsEmailResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentActionHandler

@AndroidEntryPoint(BaseFragment::class)
class SmsEmailFragment : Hilt_SmsEmailFragment<FragmentSmsEmailBinding, SmsEmailViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_sms_email
    }

    override fun getViewModelClass(): Class<SmsEmailViewModel> {
        return SmsEmailViewModel::class.java
    }

    private var adapter: SmsEmailAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun onDestroyView() {
        binding.smsEmailRecyclerView.adapter = null
        // Bound references are equal only for the same fragment instance, so a callback that a
        // newer fragment registered on the shared view model is left in place.
        if (viewModel.resultCallback == ::observeResultCallback) {
            viewModel.resultCallback = { }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is set before the super call, so the activity-scoped instance, which outlives this
        // view, is already in place when the base class runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        adapter = SmsEmailAdapter(viewModel.settingsList, FragmentActionHandler(this, 4))
        binding.smsEmailRecyclerView.adapter = adapter

        viewModel.resultCallback = ::observeResultCallback
        viewModel.getSmsEmail()
    }

    private fun observeResultCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            Status.SUCCESS -> {
                // An empty list or a different payload leaves the rows as they were. Reassigning
                // the list picks up a list that the view model replaced.
                if (resource?.data is SmsEmailResponse && viewModel.settingsList.isNotEmpty()) {
                    adapter?.let { localAdapter ->
                        localAdapter.settingList = viewModel.settingsList
                        localAdapter.notifyDataSetChanged()
                    }
                }
                setActivityFlagValue(false)
            }
            else -> {
                setActivityFlagValue(false)
                resource?.message?.let {
                    setActivityTitle(it)
                }
            }
        }
    }
}
