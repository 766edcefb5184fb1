/*
 * Shows the clinic settings screen, whose groups and rows are shown or hidden from the module
 * flags the shared view model loads. In onViewCreated the fragment takes the activity-scoped view
 * model, binds itself and a ClinicSettingsObservable into the layout, and installs a result
 * callback. On a successful AvailableModuleResponse, that callback copies each flag into the
 * observable through toVisibility and fires notifyPropertyChanged so bound views refresh. The
 * toggle methods expand or collapse a group and rotate its arrow. The open methods navigate to a
 * detail screen with a tab index and the matching module section, and a stored page name can
 * trigger one automatic jump to the consultation settings screen.
 */
package com.talrilor.kivihealth.ui.clinicsettings

import com.talrilor.kividoctors.BR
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


    /**
     * Holds every visibility value the layout binds to; it is created once per fragment instance,
     * so values set earlier survive a recreated view.
     */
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

        // Every status other than LOADING clears the activity flag, so the flag is reset on ERROR
        // and also on a null or unknown status, which falls to the else branch.
        viewModel.resultCallback = { result ->
            when (result?.status) {
                Status.LOADING -> setActivityFlagValue(true)
                Status.SUCCESS -> {
                    (result?.data as? AvailableModuleResponse)?.let {
                        val module = viewModel.availableModules?.modules
                        // Each section is applied only when present; a null flag or section leaves
                        // that part of the observable at its previous value.
                        module?.isNms?.also {
                            observable.partnerConsultationVisibility = toVisibility(it)
                            observable.notifyPropertyChanged(BR.nmsSettingsVisibility)
                        }
                        module?.isJhh?.also {
                            observable.consultationSettingsVisibility = toVisibility(it)
                            observable.notifyPropertyChanged(BR.jioConsultationSettingsVisibility)
                            // Auto-navigation needs both the consultation module switched on and
                            // the activity opened with that page name.
                            if (it) {
                                viewModel.getPageName()?.also { page ->
                                    if (page == "jhh-consultation-settings") {
                                        // Clearing the page name before navigating means a later
                                        // SUCCESS result cannot match again and open the screen a
                                        // second time.
                                        viewModel.setPageName("")
                                        viewModel.navigate(
                                            RouteDestination.ClinicSettingsFlow.JhhConsultationSettingsFragment
                                        )
                                    }
                                }

                            }
                        }

                        // The enabled flag drives the whole print group and common drives a shared
                        // row; the invoice, receipts, EHR and IPD properties are re-notified
                        // without being set here, so their bindings re-read whatever the
                        // observable derives for them.
                        module?.printSetting?.let {
                            observable.printSettingVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(BR.printSettingsVisibility)

                            observable.visibility = toVisibility(it.common)
                            observable.notifyPropertyChanged(BR.printCommonVisibility)

                            observable.notifyPropertyChanged(BR.invoiceVisibility)
                            observable.notifyPropertyChanged(BR.receiptsVisibility)
                            observable.notifyPropertyChanged(BR.printEhrVisibility)
                            observable.notifyPropertyChanged(BR.printIpdVisibility)
                        }

                        // The enabled flag gates the communication group, while email and sms set
                        // the per-channel rows.
                        module?.communicationTemplates?.let {
                            observable.communicationTemplateVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(BR.communicationTemplateVisibility)

                            observable.emailSentByOtherPlanVisibility = toVisibility(it.email)
                            observable.notifyPropertyChanged(BR.smsTemplateVisibility)

                            observable.smsSentByOtherPlanVisibility = toVisibility(it.sms)
                            observable.notifyPropertyChanged(BR.emailTemplateVisibility)
                        }

                        // Each admin flag maps one to one to a row, for example ipdAdmin true
                        // gives ipdVisibility VISIBLE and false gives GONE.
                        module?.adminSetting?.let {
                            observable.adminSettingsVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(BR.adminSettingsVisibility)

                            observable.smsAndEmailsVisibility = toVisibility(it.smsEmail)
                            observable.notifyPropertyChanged(BR.smsEmailVisibility)

                            observable.inventoryVisibility = toVisibility(it.inventory)
                            observable.notifyPropertyChanged(BR.inventoryVisibility)

                            observable.treatmentPlanVisibility = toVisibility(it.treatmentPlanAdmin)
                            observable.notifyPropertyChanged(BR.treatmentPlanVisibility)

                            observable.calendarVisibility = toVisibility(it.calendar)
                            observable.notifyPropertyChanged(BR.calendarVisibility)

                            observable.autoCaseIdVisibility = toVisibility(it.autoCaseID)
                            observable.notifyPropertyChanged(BR.autoCaseIdVisibility)

                            observable.kiviDocAppVisibility = toVisibility(it.kiviDocApp)
                            observable.notifyPropertyChanged(BR.kiviDocAppVisibility)

                            observable.ipdVisibility = toVisibility(it.ipdAdmin)
                            observable.notifyPropertyChanged(BR.ipdVisibility)

                            observable.videoCallVisibility = toVisibility(it.videoCall)
                            observable.notifyPropertyChanged(BR.videoCallVisibility)

                            observable.onlineAppointmentsVisibility = toVisibility(it.onlineAppointments)
                            observable.notifyPropertyChanged(BR.onlineAppointmentVisibility)

                            observable.consentFormVisibility = toVisibility(it.consentForm)
                            observable.notifyPropertyChanged(BR.consentFormVisibility)
                        }


                        // getMedicalTemplates returns null until the modules are loaded, and then
                        // this block is skipped.
                        viewModel.getMedicalTemplates()?.let {
                            observable.medicalTemplateVisibility = toVisibility(it.enabled)
                            observable.notifyPropertyChanged(BR.medicalTemplateVisibility)

                            observable.secondaryGroupVisibility = toVisibility(it.procedure)
                            observable.notifyPropertyChanged(BR.procedureVisibility)

                            observable.tertiaryGroupVisibility = toVisibility(it.treatmentPlan)
                            observable.notifyPropertyChanged(BR.medicalTreatmentPlanVisibility)

                            observable.quaternaryGroupVisibility = toVisibility(it.ehr)
                            observable.notifyPropertyChanged(BR.medicalEhrVisibility)

                            // exercisePlan drives two properties, so the icon and its group always
                            // share the same visibility.
                            observable.leadingIconVisibility = toVisibility(it.exercisePlan)
                            observable.notifyPropertyChanged(BR.medicalExercisePlanVisibility)

                            observable.primaryGroupVisibility = toVisibility(it.exercisePlan)
                            observable.notifyPropertyChanged(BR.exercisePlanSettingsVisibility)
                        }

                    }

                    // Runs for every SUCCESS, even when data is not an AvailableModuleResponse, so
                    // the loading flag is not left set.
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
     * Passes the chosen tab index and the print section of the loaded modules; before the modules
     * load, module is null and the bundle holds null under module_visibility.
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

    /**
     * Flips the admin group between expanded and collapsed; any value other than VISIBLE counts as
     * collapsed, so a tap expands unless the group is already VISIBLE. The arrow turns to 180
     * degrees when open and back to 0 when closed.
     */
    fun toggleAdminSettings() {
        if (observable.adminSettingsExpandVisibility == View.VISIBLE) {
            observable.adminSettingsExpandVisibility = View.GONE
            observable.notifyPropertyChanged(BR.layoutAdminSettingsVisibility)
            binding!!.imageViewAdminSettingsArrow.rotation = 0f
        } else {
            observable.adminSettingsExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(BR.layoutAdminSettingsVisibility)
            binding!!.imageViewAdminSettingsArrow.rotation = 180f
        }
    }

    /**
     * Same bundle keys as openPrintSettings, carrying the admin section instead, which is null
     * before the modules load.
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

    /**
     * Same expand and collapse pattern as toggleAdminSettings, applied to the communication
     * templates group and its arrow.
     */
    fun toggleCommunicationTemplates() {
        if (observable.communicationTemplateExpandVisibility == View.VISIBLE) {
            observable.communicationTemplateExpandVisibility = View.GONE
            observable.notifyPropertyChanged(BR.layoutCommunicationTemplateVisibility)
            binding!!.imageViewCommunication.rotation = 0f
        } else {
            observable.communicationTemplateExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(BR.layoutCommunicationTemplateVisibility)
            binding!!.imageViewCommunication.rotation = 180f
        }
    }

    /**
     * Same bundle keys as openPrintSettings, carrying the communication templates section instead.
     */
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

    /**
     * Same expand and collapse pattern, applied to the medical templates group and its arrow.
     */
    fun toggleMedicalTemplates() {
        if (observable.medicalTemplateExpandVisibility == View.VISIBLE) {
            observable.medicalTemplateExpandVisibility = View.GONE
            observable.notifyPropertyChanged(BR.layoutMedicalTemplateVisibility)
            binding!!.imageViewMedicalTemplateArrow.rotation = 0f
        } else {
            observable.medicalTemplateExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(BR.layoutMedicalTemplateVisibility)
            binding!!.imageViewMedicalTemplateArrow.rotation = 180f
        }
    }

    /**
     * Same expand and collapse pattern, applied to the print settings group and its arrow.
     */
    fun togglePrintSettings() {
        if (observable.printSettingExpandVisibility == View.VISIBLE) {
            observable.printSettingExpandVisibility = View.GONE
            observable.notifyPropertyChanged(BR.layoutPrintSettingVisibility)
            binding!!.imageViewPrintSettings.rotation = 0f
        } else {
            observable.printSettingExpandVisibility = View.VISIBLE
            observable.notifyPropertyChanged(BR.layoutPrintSettingVisibility)
            binding!!.imageViewPrintSettings.rotation = 180f
        }
    }

    companion object {
        /**
         * Returns GONE rather than INVISIBLE, so hidden rows take no layout space.
         */
        fun toVisibility(booleanValue: Boolean) =
            if (booleanValue) View.VISIBLE else View.GONE

    }

}
