package com.talrilor.kivihealth.ui.clinicsettings

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentClinicSettingsBinding
import com.talrilor.kivihealth.model.response.AvailableModuleResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ClinicSettingsFragment :
    Hilt_ClinicSettingsFragment<FragmentClinicSettingsBinding, ClinicSettingsViewModel>() {
    override fun getViewModelClass(): Class<ClinicSettingsViewModel> =
        ClinicSettingsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_clinic_settings


    val observable: ClinicSettingsObservable by lazy { ClinicSettingsObservable() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is shared with the hosting activity
        mViewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        (activity as ClinicSettingsNavActivity?)?.supportActionBar?.run {
            title = resources.getString(R.string.clinic_settings)
        }

        binding!!.fragment = this
        binding!!.observable = observable

        // The view model starts its fetch in init, so this callback handles the result of that
        // single request for the activity's lifetime.
        viewModel.resultCallback = { result ->
            when (result?.status) {
                Status.LOADING -> setActivityFlagValue(true)
                Status.SUCCESS -> {
                    (result?.data as? AvailableModuleResponse)?.let {
                        // Reads the modules the view model stores, which it sets only on SUCCESS
                        // and before it reports the result. A null flag leaves that row's
                        // visibility at its current value.
                        val module = viewModel.availableModules?.modules
                        module?.isNms?.also {
                            observable.partnerConsultationVisibility = toVisibility(it)
                            observable.notifyPropertyChanged(447)
                        }
                        module?.isJhh?.also {
                            observable.consultationSettingsVisibility = toVisibility(it)
                            observable.notifyPropertyChanged(203)
                            if (it) {
                                // The page name comes from the activity intent. It is only acted
                                // on when the jhh module is enabled.
                                viewModel.getPageName()?.also { page ->
                                    if (page == "jhh-consultation-settings") {
                                        // Cleared before navigating, so a later success result
                                        // cannot redirect to the same screen again.
                                        viewModel.setPageName("")
                                        viewModel.navigate(
                                            RouteDestination.ClinicSettingsFlow.JhhConsultationSettingsFragment
                                        )
                                    }
                                }

                            }
                        }

                        module?.printSetting?.let {
                            observable.printSettingVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(475)

                            observable.visibility = toVisibility(it.common)
                            observable.notifyPropertyChanged(470)

                            // These ids are notified without a field being assigned here, so the
                            // bindings behind them re-read their current values.
                            observable.notifyPropertyChanged(196)
                            observable.notifyPropertyChanged(481)
                            observable.notifyPropertyChanged(471)
                            observable.notifyPropertyChanged(472)
                        }

                        module?.communicationTemplates?.let {
                            observable.communicationTemplateVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(76)

                            observable.emailSentByOtherPlanVisibility = toVisibility(it.email)
                            observable.notifyPropertyChanged(505)

                            observable.smsSentByOtherPlanVisibility = toVisibility(it.sms)
                            observable.notifyPropertyChanged(137)
                        }

                        module?.adminSetting?.let {
                            observable.adminSettingsVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(11)

                            observable.smsAndEmailsVisibility = toVisibility(it.smsEmail)
                            observable.notifyPropertyChanged(504)

                            observable.inventoryVisibility = toVisibility(it.inventory)
                            observable.notifyPropertyChanged(187)

                            observable.treatmentPlanVisibility = toVisibility(it.treatmentPlanAdmin)
                            observable.notifyPropertyChanged(618)

                            observable.calendarVisibility = toVisibility(it.calendar)
                            observable.notifyPropertyChanged(37)

                            observable.autoCaseIdVisibility = toVisibility(it.autoCaseID)
                            observable.notifyPropertyChanged(26)

                            observable.kiviDocAppVisibility = toVisibility(it.kiviDocApp)
                            observable.notifyPropertyChanged(204)

                            observable.ipdVisibility = toVisibility(it.ipdAdmin)
                            observable.notifyPropertyChanged(197)

                            observable.videoCallVisibility = toVisibility(it.videoCall)
                            observable.notifyPropertyChanged(633)

                            observable.onlineAppointmentsVisibility = toVisibility(it.onlineAppointments)
                            observable.notifyPropertyChanged(456)

                            observable.consentFormVisibility = toVisibility(it.consentForm)
                            observable.notifyPropertyChanged(80)
                        }


                        viewModel.getMedicalTemplates()?.let {
                            observable.medicalTemplateVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(433)

                            observable.secondaryGroupVisibility = toVisibility(it.procedure)
                            observable.notifyPropertyChanged(476)

                            observable.tertiaryGroupVisibility = toVisibility(it.treatmentPlan)
                            observable.notifyPropertyChanged(434)

                            observable.quaternaryGroupVisibility = toVisibility(it.ehr)
                            observable.notifyPropertyChanged(429)

                            observable.leadingIconVisibility = toVisibility(it.exercisePlan)
                            observable.notifyPropertyChanged(430)

                            // This uses the same exercisePlan flag as the row above, so the
                            // settings row always shows together with the exercise plan row.
                            observable.primaryGroupVisibility = toVisibility(it.exercisePlan)
                            observable.notifyPropertyChanged(143)
                        }

                    }

                    // Loading is hidden even when the data is not an AvailableModuleResponse.
                    setActivityFlagValue(false)
                }
                Status.ERROR -> {
                    setActivityFlagValue(false)
                }
                else -> {
                    setActivityFlagValue(false)
                }
            }
        }

    }

    /**
     * bundleOf throws IllegalArgumentException for values a Bundle cannot hold, so the
     * printSetting type must stay Parcelable or Serializable. A null module is stored as null.
     */
    fun openPrintSettings(index: Int) {
        val module = viewModel.availableModules?.modules?.printSetting
        viewModel.navigate(
            RouteDestination.ClinicSettingsFlow.PrintSettingTabFragment,
            bundleOf(
                "tabPos" to index,
                "module_visibility" to module
            )
        )
    }

    fun toggleAdminSettings() {
        // The expanded state lives in the observable, and the arrow rotation follows it: 180
        // degrees when expanded, 0 when collapsed.
        if (observable.adminSettingsExpandVisibility == View.VISIBLE) {
            observable.adminSettingsExpandVisibility = View.GONE
            observable.notifyPropertyChanged(244)
            binding!!.imageViewAdminSettingsArrow.rotation = 0f
        } else {
            observable.adminSettingsExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(244)
            binding!!.imageViewAdminSettingsArrow.rotation = 180f
        }
    }

    /**
     * The index selects the starting tab. The whole adminSetting module is passed so the target
     * can hide disabled tabs.
     */
    fun openAdminSettings(index: Int) {
        val module = viewModel.availableModules?.modules?.adminSetting
        viewModel.navigate(
            RouteDestination.ClinicSettingsFlow.AdminSettingFragment,
            bundleOf(
                "tabPos" to index,
                "module_visibility" to module
            )
        )
    }

    fun toggleCommunicationTemplates() {
        if (observable.communicationTemplateExpandVisibility == View.VISIBLE) {
            observable.communicationTemplateExpandVisibility = View.GONE
            observable.notifyPropertyChanged(246)
            binding!!.imageViewCommunication.rotation = 0f
        } else {
            observable.communicationTemplateExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(246)
            binding!!.imageViewCommunication.rotation = 180f
        }
    }

    fun openCommunicationTemplates(index: Int) {
        val module = viewModel.availableModules?.modules?.communicationTemplates
        viewModel.navigate(
            RouteDestination.ClinicSettingsFlow.CommunicationTemplateFragment,
            bundleOf(
                "tabPos" to index,
                "module_visibility" to module
            )
        )
    }

    fun toggleMedicalTemplates() {
        if (observable.medicalTemplateExpandVisibility == View.VISIBLE) {
            observable.medicalTemplateExpandVisibility = View.GONE
            observable.notifyPropertyChanged(252)
            binding!!.imageViewMedicalTemplateArrow.rotation = 0f
        } else {
            observable.medicalTemplateExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(252)
            binding!!.imageViewMedicalTemplateArrow.rotation = 180f
        }
    }

    fun togglePrintSettings() {
        if (observable.printSettingExpandVisibility == View.VISIBLE) {
            observable.printSettingExpandVisibility = View.GONE
            observable.notifyPropertyChanged(254)
            binding!!.imageViewPrintSettings.rotation = 0f
        } else {
            observable.printSettingExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(254)
            binding!!.imageViewPrintSettings.rotation = 180f
        }
    }

    companion object {
        /**
         * False maps to GONE rather than INVISIBLE, so hidden rows take no layout space.
         */
        fun toVisibility(booleanValue: Boolean) =
            if (booleanValue) View.VISIBLE else View.GONE

    }

}
