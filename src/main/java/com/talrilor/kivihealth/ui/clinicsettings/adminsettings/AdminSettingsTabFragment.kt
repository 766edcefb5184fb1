/*
 * Shows the admin settings as a tab strip over a view pager, with one tab for each module that the
 * AdminSetting passed in the arguments enables. onViewCreated first stores that setting in the
 * view model. It then builds the Tabs list in a fixed order and gives the same list to
 * AdminSettingsTabAdapter for the pages and to DispatchingCallback, through TabLayoutMediator, for
 * the tabs. Last, it may jump to a requested tab. onDestroyView detaches the mediator and clears
 * the adapter before the view goes away.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAdminSettingsTabBinding
import com.talrilor.kivihealth.model.Tabs
import com.talrilor.kivihealth.model.response.AdminSetting
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid.AutoCaseIdFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory.InventoryFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd.IPDFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp.KiviDocAppFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.OnlineAppointmentsFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan.TreatmentPlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall.VideoCallFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DispatchingCallback
import unnamed.ParcelableCompat

@AndroidEntryPoint(BaseFragment::class)
class AdminSettingsTabFragment :
    Hilt_AdminSettingsTabFragment<FragmentAdminSettingsTabBinding, AdminSettingsTabViewModel>() {

    /**
     * Kept so onDestroyView can detach it, and null while there is no view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getViewModelClass() = AdminSettingsTabViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_admin_settings_tab

    override fun onDestroyView() {
        // The mediator is detached and the adapter cleared before super, so the pager and tab
        // strip stop holding the mediator and the adapter, which was built with this fragment,
        // once the view is torn down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the host is ClinicSettingsNavActivity, and any other host throws
        // ClassCastException.
        activity?.let {
            (it as ClinicSettingsNavActivity).supportActionBar?.title =
                getString(R.string.admin_settings)
        }

        // With no arguments, adminSetting keeps whatever value the view model already held.
        arguments?.let {
            // API 33 and later read through ParcelableCompat. Older versions use the untyped
            // getParcelable with a safe cast, so a value of another type becomes null.
            viewModel.adminSetting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableCompat.getAdminModuleVisibility(it) as AdminSetting?
            } else {
                it.getParcelable<Parcelable>("module_visibility") as? AdminSetting
            }
        }

        // Tab order comes from the order of the checks below, and a disabled module gets no tab.
        // For example, with only inventory and calendar enabled, inventory is position 0 and
        // calendar is position 1.
        val tabs = ArrayList<Tabs>()
        // A null adminSetting leaves the list empty, so the pager shows no pages.
        viewModel.adminSetting?.let {
            if (it.smsEmail) {
                val smsEmailFragment = SmsEmailFragment()
                tabs.add(Tabs(smsEmailFragment, R.string.sms_and_email))
            }
            if (it.inventory) {
                val inventoryFragment = InventoryFragment()
                tabs.add(Tabs(inventoryFragment, R.string.inventory))
            }
            if (it.treatmentPlanAdmin) {
                val treatmentPlanFragment = TreatmentPlanFragment()
                tabs.add(Tabs(treatmentPlanFragment, R.string.treatment_plan))
            }
            if (it.calendar) {
                val calendarFragment = ASCalendarFragment()
                tabs.add(Tabs(calendarFragment, R.string.calendar))
            }
            if (it.autoCaseID) {
                val autoCaseIdFragment = AutoCaseIdFragment()
                tabs.add(Tabs(autoCaseIdFragment, R.string.auto_case_id))
            }
            if (it.kiviDocApp) {
                val kiviDocAppFragment = KiviDocAppFragment()
                tabs.add(Tabs(kiviDocAppFragment, R.string.kivi_doc_app))
            }
            if (it.ipdAdmin) {
                val ipdFragment = IPDFragment()
                tabs.add(Tabs(ipdFragment, R.string.ipd))
            }
            if (it.videoCall) {
                val videoCallFragment = VideoCallFragment()
                tabs.add(Tabs(videoCallFragment, R.string.video_call))
            }
            if (it.onlineAppointments) {
                val onlineAppointmentsFragment = OnlineAppointmentsFragment()
                tabs.add(Tabs(onlineAppointmentsFragment, R.string.online_appointments))
            }
            if (it.consentForm) {
                val consentFormFragment = ConsentFormFragment()
                tabs.add(Tabs(consentFormFragment, R.string.consent_form))
            }
        }

        // The adapter reads only the class of each stored fragment and creates its own instances.
        val adapter = AdminSettingsTabAdapter(tabs, this)
        binding.viewPager.adapter = adapter
        // The same list goes to the tab configuration strategy, so each tab and page line up by
        // position.
        val strategy = DispatchingCallback(
            0,
            this,
            tabs
        )
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            strategy
        )
        // The adapter must be set before attach, because TabLayoutMediator throws
        // IllegalStateException if the pager has no adapter.
        tabLayoutMediator?.attach()
        // Keeps one page on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 1
        arguments?.let {
            if (it.containsKey("tabPos")) {
                // tabPos indexes the filtered list, not a fixed module. ViewPager2 clamps an
                // out-of-range value, so tabPos 5 with three tabs selects position 2.
                binding.viewPager.setCurrentItem(it.getInt("tabPos", 0), false)
            }
        }
    }
}
