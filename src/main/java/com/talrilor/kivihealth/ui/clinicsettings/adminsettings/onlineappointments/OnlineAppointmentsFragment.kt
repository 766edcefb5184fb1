/*
 * Shows and edits a clinic's online appointment payment settings: a choice of prepaid, postpaid or
 * both, plus a convenience fee switch. On view creation it registers a done menu item, subscribes
 * to the view model's result callback and asks it to load the settings; a successful load comes
 * back here and populateSettings copies the cached response into the views. Clicks only change the
 * views and the view model's paymentMode, and pressing done copies them into the shared
 * pendingUpdates map and sends the update, whose reply returns through the same callback.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentOnlineAppointmentsBinding
import com.talrilor.kivihealth.network.Status

/**
 * Implements View.OnClickListener itself so the three radio buttons and their three labels share
 * the single onClick handler.
 */
@dagger.hilt.android.AndroidEntryPoint(com.talrilor.kivihealth.base.BaseFragment::class) class OnlineAppointmentsFragment : Hilt_OnlineAppointmentsFragment<FragmentOnlineAppointmentsBinding,OnlineAppointmentsViewModel>(), View.OnClickListener {
    override fun getLayoutId() : Int {
        return R.layout.fragment_online_appointments
    }

    override fun getViewModelClass(): Class<OnlineAppointmentsViewModel> {
        return OnlineAppointmentsViewModel::class.java
    }

    companion object {}

    /**
     * The callback is assigned before getOnlineAppointmentSettings is called, so the load result
     * has a receiver; the final populateSettings call fills the views from a response the view
     * model may already hold, as when the view is recreated while the view model survives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner removes this menu provider when the view is destroyed.
        requireActivity().addMenuProvider(this.addMenu(resources.getString(R.string.done),{ ->
            val switchOn = binding.switchCompat.isChecked
            val responseData = viewModel.appointmentResponse
            val pendingUpdates = viewModel.pendingUpdates
            // The convenience fee key comes from the loaded response's fieldName, so nothing is
            // queued for the switch until settings have loaded; the value is the switch's Boolean
            // state.
            responseData?.onlineAppointmentSettings?.convenienceFees?.fieldName?.let {
                pendingUpdates[it] = switchOn
            }
            // A null paymentMode leaves the advancepayment entry out; choosing Prepaid, for
            // example, queues PaymentMode.ONLINE's value under that key.
            viewModel.paymentMode?.let {
                pendingUpdates["advancepayment"] = it.value
            }

            // If neither key could be filled, as before the first load with no radio chosen, no
            // request is sent.
            if (pendingUpdates.isNotEmpty())
                viewModel.updateOnlineAppointmentSetting()
        },showNext = true), viewLifecycleOwner)

        // Receives the results of both the load and the update: LOADING raises the activity flag,
        // and every other status lowers it.
        viewModel.resultCallback = {
            when(it?.status) {
                Status.LOADING -> {
                    setActivityFlagValue(true)
                }
                Status.SUCCESS -> {
                    // The data type tells the two requests apart: an OnlineAppointmentResponse is
                    // the loaded settings and redraws the screen, while a DefaultResponse is the
                    // update reply, whose message becomes the activity title.
                    when(it.data) {
                        is com.talrilor.kivihealth.model.response.OnlineAppointmentResponse -> {
                            populateSettings()
                        }
                        is com.talrilor.kivihealth.model.response.DefaultResponse -> {
                            it.message?.let { msg ->
                                setActivityTitle(msg)
                            }
                        }
                    }
                    setActivityFlagValue(false)
                }
                else -> {
                    // Failures, other statuses and a null resource all land here and show the
                    // message, if any, as the title.
                    setActivityFlagValue(false)
                    it?.message?.let { msg ->
                        setActivityTitle(msg)
                    }
                }
            }
        }
        viewModel.getOnlineAppointmentSettings()
        binding.radioPostpaid.setOnClickListener(this)
        binding.radioPrepaid.setOnClickListener(this)
        binding.radioBoth.setOnClickListener(this)

        binding.postpaidPaymentTv.setOnClickListener(this)
        binding.prepaidPaymentTv.setOnClickListener(this)
        binding.bothTv.setOnClickListener(this)

        populateSettings()
    }

    /**
     * Each branch is chosen by either a radio button or its label, so tapping the text selects the
     * option too. The branch darkens its own label, greys the other two, unchecks the other radios
     * by hand so exactly one stays checked, and records the mode: prepaid maps to ONLINE, postpaid
     * to OFFLINE, both to BOTH.
     */
    override fun onClick(v: View?) {
        v?.let { view ->
            when(view.id) {
                R.id.radioPrepaid, R.id.prepaidPaymentTv -> {
                    binding.prepaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.postpaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    binding.bothTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    binding.radioPostpaid.isChecked = false
                    binding.radioBoth.isChecked = false
                    binding.radioPrepaid.isChecked = true

                    viewModel.paymentMode = com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.PaymentMode.ONLINE
                }
                R.id.radioPostpaid, R.id.postpaidPaymentTv -> {
                    binding.prepaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    binding.postpaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.bothTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    binding.radioPrepaid.isChecked = false
                    binding.radioBoth.isChecked = false
                    binding.radioPostpaid.isChecked = true

                    viewModel.paymentMode = com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.PaymentMode.OFFLINE
                }
                R.id.radioBoth, R.id.bothTv -> {
                    binding.prepaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    binding.postpaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    binding.bothTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.radioPrepaid.isChecked = false
                    binding.radioPostpaid.isChecked = false
                    binding.radioBoth.isChecked = true

                    viewModel.paymentMode = com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.PaymentMode.BOTH
                }
            }
        }
    }

    /**
     * Copies appointmentResponse into the views and sets paymentMode to match; does nothing until
     * a response is cached.
     */
    private fun populateSettings() {
        //populating values
        viewModel.appointmentResponse?.run {
            onlineAppointmentSettings?.run {
                // A settingValue of 1 means enabled; prepaid 1 with postpaid 1 selects the both
                // option and BOTH.
                if (prepaid?.settingValue == 1 && postpaid?.settingValue == 1) {
                    binding.radioBoth.isChecked = true
                    binding.radioPrepaid.isChecked = false
                    binding.radioPostpaid.isChecked = false
                    binding.prepaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    binding.bothTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.postpaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                    viewModel.paymentMode = com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.PaymentMode.BOTH
                } else {
                    // Here at most one is 1, so only one of the two checks can match. If neither
                    // is 1, the radios, label colours and paymentMode keep their earlier state.
                    prepaid?.run {
                        if (settingValue == 1) {
                            binding.radioBoth.isChecked = false
                            binding.radioPrepaid.isChecked = true
                            binding.radioPostpaid.isChecked = false
                            binding.prepaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                            binding.bothTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                            binding.postpaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                            viewModel.paymentMode = com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.PaymentMode.ONLINE
                        }
                    }
                    postpaid?.run {
                        if (settingValue == 1) {
                            binding.radioBoth.isChecked = false
                            binding.radioPrepaid.isChecked = false
                            binding.radioPostpaid.isChecked = true
                            binding.prepaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                            binding.bothTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.hintColorNew))
                            binding.postpaidPaymentTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                            viewModel.paymentMode = com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.PaymentMode.OFFLINE
                        }
                    }
                }

                prepaid?.let {
                    binding.prepaidPaymentTv.text = it.title
                }

                postpaid?.let {
                    binding.postpaidPaymentTv.text = it.title
                }

                convenienceFees?.run {
                    // The switch is written only when it differs from the stored value; any
                    // settingValue other than 1, including null, turns it off.
                    if (binding.switchCompat.isChecked != (settingValue == 1))
                        binding.switchCompat.isChecked = (settingValue == 1)

                    binding.feesTv.text = title
                }
            }
        }
    }
}
