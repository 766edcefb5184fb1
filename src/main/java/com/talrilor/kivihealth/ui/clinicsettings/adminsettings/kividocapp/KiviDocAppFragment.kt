/*
 * Shows one on/off app setting, loads it from the server when the view is created, and sends the
 * switch state back when the toolbar done action is tapped. Both requests run on the view model's
 * IO dispatcher and report through updateResult, which reaches resultCallback. The callback then
 * either redraws the switch from the held settingResponse or shows the server message as the
 * activity title. The fetch stores its data in settingResponse before calling updateResult, so
 * populateSettings finds the new data when the callback runs.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.databinding.FragmentKiviDocAppBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.KiviDocAppSettingResponse
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class KiviDocAppFragment : Hilt_KiviDocAppFragment<FragmentKiviDocAppBinding, KiviDocAppViewModel>() {
    override fun getViewModelClass() = KiviDocAppViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_kivi_doc_app

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            addMenu(
                resources.getString(R.string.done),
                onNextClick = {
                    // Queue the switch state under the setting's field name and send it
                    val syncSettingValue = binding.settingSwitch.isChecked
                    viewModel.let {
                        // The switch value is queued only when the response holds a field name,
                        // and that name is the map key.
                        it.settingResponse?.kiviDocAppSettings?.syncAppointmentWithCalendar?.field?.let { f ->
                            it.pendingSettings[f] = syncSettingValue
                        }
                        // With no field name, the map stays empty and no request is sent.
                        if (it.pendingSettings.isNotEmpty()) {
                            // The job is passed to postLoading, so the loading state is tied to
                            // this update call.
                            it.postLoading(it.viewModelScope.launch(it.ioDispatcher) {
                                it.apiHelper.updateKiviDocSetting(it.pendingSettings)?.let { response ->
                                    if (response.status == Status.SUCCESS)
                                        // A successful response is rewrapped with
                                        // toSuccessResource before it reaches the callback; any
                                        // other status is passed on unchanged.
                                        it.updateResult(BaseViewModel.toSuccessResource(response))
                                    else
                                        it.updateResult(response)
                                }
                            })
                        }
                    }
                },
                showNext = true
            ),
            viewLifecycleOwner
        )
        viewModel.resultCallback = {
            when (it?.status) {
                // LOADING raises the activity flag, and both other branches lower it again.
                Status.LOADING -> {
                    setActivityFlag(true)
                }
                Status.SUCCESS -> {
                    // A settings payload redraws the switch, while a DefaultResponse payload shows
                    // its message as the title.
                    it?.data.let { data ->
                        if (data is KiviDocAppSettingResponse)
                            populateSettings()
                        else if (data is DefaultResponse) {
                            it?.message?.let { message ->
                                setActivityTitle(message)
                            }
                        }
                    }
                    setActivityFlag(false)
                }
                else -> {
                    setActivityFlag(false)
                    it?.message?.let {
                        setActivityTitle(it)
                    }
                }
            }
        }
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.apiHelper.getKiviDocSetting()?.let {
                // A fetch that does not succeed, or that has no data, never reaches the callback.
                if(it.status == Status.SUCCESS) {
                    it.data?.let { data ->
                        viewModel.settingResponse = data
                        viewModel.updateResult(it)
                    }
                }
            }
        }
        // This fills the switch at once only if the view model already holds a response; otherwise
        // the fetch's callback fills it later.
        populateSettings()
    }

    private fun populateSettings() {
        viewModel.settingResponse?.kiviDocAppSettings.let {
            it?.syncAppointmentWithCalendar?.let { setting ->
                binding.labelText.setText(setting.title)
                // The switch is on only when the value is exactly 1, so 0 or 2 both leave it off.
                binding.settingSwitch.isChecked = setting.value == 1
            }
        }
    }

    companion object
}
