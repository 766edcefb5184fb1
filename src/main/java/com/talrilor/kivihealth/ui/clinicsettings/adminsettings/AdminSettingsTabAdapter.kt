/*
 * Supplies the admin settings view pager with one page per entry in the tab list that
 * AdminSettingsTabFragment builds. Each page is a fresh fragment of the same class as the fragment
 * stored in the tab, because FragmentStateAdapter expects a new instance every time it creates or
 * recreates a page. The stored fragment therefore works only as a type marker.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrilor.kivihealth.model.Tabs
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid.AutoCaseIdFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.CalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory.InventoryFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd.IPDFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp.KiviDocAppFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.OnlineAppointmentsFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan.TreatmentPlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall.VideoCallFragment

class AdminSettingsTabAdapter(
    private val tabs: ArrayList<Tabs>,
    fragment: AdminSettingsTabFragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {

        // Pages are matched on the runtime class of the stored fragment with is checks, taken in
        // the order written, so the first matching branch wins.
        when (tabs[position].fragment) {
            is SmsEmailFragment -> return SmsEmailFragment()
            is InventoryFragment -> return InventoryFragment()
            is TreatmentPlanFragment -> return TreatmentPlanFragment()
            is ASCalendarFragment -> return ASCalendarFragment()
            is CalendarFragment -> return CalendarFragment()
            is AutoCaseIdFragment -> return AutoCaseIdFragment()
            is KiviDocAppFragment ->return KiviDocAppFragment()
            is IPDFragment ->return IPDFragment()
            is VideoCallFragment ->return VideoCallFragment()
            is OnlineAppointmentsFragment ->return OnlineAppointmentsFragment()
            is ConsentFormFragment -> return ConsentFormFragment()
            else -> {}
        }
        // A tab whose fragment matches none of the listed classes falls back to an SMS and email
        // page instead of failing.
        return SmsEmailFragment()
    }
}
