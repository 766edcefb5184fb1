/*
 * Shows and edits the clinic's video-call charge: a choice between per-minute and fixed charging,
 * drawn as two radio buttons with coloured labels, plus a numeric charge. onViewCreated adds a
 * Done menu, routes the view model's results to observeApiCallback and requests the settings, and
 * populateSettings draws a loaded VideoCallSettingResponse. A tap on either option or its label
 * updates the selection and viewModel.selectedKey. Done collects the charge and the key into
 * viewModel.updateParams and then asks for an update.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentVideoCallBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.VideoCallSettingResponse
import com.talrilor.kivihealth.network.Resource

import dagger.hilt.android.AndroidEntryPoint

import unnamed.getTextLength

@AndroidEntryPoint(BaseFragment::class)
class VideoCallFragment : Hilt_VideoCallFragment<FragmentVideoCallBinding, VideoCallViewModel>(), View.OnClickListener {

    override fun getViewModelClass() = VideoCallViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_video_call

    private fun populateSettings() {
        val settings = viewModel.videoCallSettings
        settings?.videoCallAppointmentSettings?.let {
            it.videoCallPerMinuteCharge?.let { perMinuteCharge ->
                binding.chargePerMinuteTv.text = perMinuteCharge.title ?: ""
                // A value of 1 marks the chosen option; only then are the label colours
                // switched, so with neither at 1 the layout colours stay.
                binding.radioChargePerMinute.isChecked = perMinuteCharge.value == 1
                if (1 == perMinuteCharge.value) {
                    binding.fixedChargeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.hintColorNew))
                    binding.chargePerMinuteTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
            // This block runs after the per-minute one, so if both values are 1, both radios end
            // up checked and the fixed-charge colours win.
            it.videoCallFixedCharge?.let { perMinuteCharge ->
                binding.fixedChargeTv.text = perMinuteCharge.title
                binding.radioFixedCharge.isChecked = 1 == perMinuteCharge.value
                if (1 == perMinuteCharge.value) {
                    binding.fixedChargeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    binding.chargePerMinuteTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.hintColorNew))
                }
            }
            it.videoCallCharge?.let { setting ->
                binding.chargeVideoCallLabelTv.text = setting.title ?: ""
                binding.videoCallChargeEdt.setText(setting.value.toString())
            }
        }
    }

    /**
     * A radio and its label act alike; each branch unchecks the other radio and swaps the label
     * colours, so one option stays selected.
     */
    override fun onClick(view: View?) {
        view?.let { v ->
            when (v.id) {
                R.id.radioChargePerMinute, R.id.chargePerMinuteTv -> {
                    binding.fixedChargeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.hintColorNew))
                    binding.chargePerMinuteTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    binding.radioChargePerMinute.isChecked = true
                    binding.radioFixedCharge.isChecked = false
                    // This key is what observeMenuCallback sends under videocallpayment.
                    viewModel.selectedKey = "per_minute"
                }
                R.id.radioFixedCharge, R.id.fixedChargeTv -> {
                    binding.fixedChargeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    binding.chargePerMinuteTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.hintColorNew))
                    binding.radioChargePerMinute.isChecked = false
                    binding.radioFixedCharge.isChecked = true
                    viewModel.selectedKey = "fixed"
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            addMenu(resources.getString(R.string.done), ::observeMenuCallback, null, null, true),
            viewLifecycleOwner
        )
        // Assigned before the fetch below so that its results reach observeApiCallback.
        viewModel.resultCallback = ::observeApiCallback

        viewModel.getVideoCallSettings()

        binding.chargePerMinuteTv.setOnClickListener(this)
        binding.fixedChargeTv.setOnClickListener(this)
        binding.radioChargePerMinute.setOnClickListener(this)
        binding.radioFixedCharge.setOnClickListener(this)
        // Draws whatever videoCallSettings holds now; a later SUCCESS carrying a
        // VideoCallSettingResponse draws the settings again.
        populateSettings()
    }

    private fun observeApiCallback(resource: Resource<*>?) {
        // A null resource falls to the else branch, where the flag is cleared and no title is set.
        when (resource?.status) {
            com.talrilor.kivihealth.network.Status.LOADING -> setActivityFlagValue(true)
            com.talrilor.kivihealth.network.Status.SUCCESS -> {
                if (resource?.data is VideoCallSettingResponse) {
                    populateSettings()
                } else if (resource?.data is DefaultResponse) {
                    resource?.message?.let { message ->
                        setActivityTitle(message)
                    }
                }
                setActivityFlagValue(false)
            }
            else -> {
                setActivityFlagValue(false)
                // Every other status clears the flag and shows the message when there is one.
                resource?.message?.let { message -> setActivityTitle(message) }
            }
        }
    }

    private fun observeMenuCallback() {
        // Empty text sends 0. Text that is not an Int, such as 12a, returns here and sends
        // nothing, while 150 sends 150.
        val charge = if (binding.videoCallChargeEdt.text.length > 0) {
            binding.videoCallChargeEdt.text.toString().toIntOrNull() ?: return
        } else {
            0
        }
        val settings = viewModel.videoCallSettings
        val params = viewModel.updateParams
        // The charge is keyed by the field name the server supplied; without one it is not added.
        settings?.videoCallAppointmentSettings?.videoCallCharge?.field?.let {
            params[it] = charge
        }
        val key = viewModel.selectedKey
        key?.let {
            params["videocallpayment"] = it
        }
        // Skips the update when updateParams has no entries, as when there is no charge field, no
        // selected key and nothing added earlier.
        if (params.isNotEmpty()) {
            viewModel.updateVideoCallSettings()
        }
    }

    companion object
}
