/*
 * Handles a tap on a schedule row's reminder text. It looks up the row's dose at tap time, then
 * either opens a date picker whose chosen day becomes a reminder request or sends a reminder
 * request for that dose at once, depending on the user type.
 */
package com.talrilor.kivihealth.ui.vaccination

import com.talrilor.kivihealth.model.request.VaccineReminderRequest
import android.view.View
import com.talrilor.kivihealth.databinding.ActivityVaccinationScheduleBinding
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar

class VaccinationReminderClickListener(private val adapter: VaccinationScheduleAdapter, private val holder: VaccinationScheduleAdapter.VersionViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The row is read at the holder's current adapter position, so the dose matches the row
        // shown now even after the list has moved; a row without vaccinedoses does nothing.
        adapter.schedules!![holder.bindingAdapterPosition].vaccinedoses?.apply {
            val vaccineDoseId = immunizationid
            val reminderDoseName = vaccinename
            val scheduleDate = adapter.schedules!![holder.bindingAdapterPosition]
                .duedate//This is the Due Date
            val vaccinationScheduleActivity = adapter.activity
            val viewModel =
                vaccinationScheduleActivity.viewModel as VaccinationScheduleViewModel
            // The user type match ignores case; any other user type sends the reminder right away
            // with a one-item id list.
            if (viewModel.dataManager.getUserType().equals("JivikaVaccination", true)) {
                //show the vaccine reminder date picker for the Jivika API, starting tomorrow
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                KiviUtils.showDatePickerWithMinDate(
                    vaccinationScheduleActivity.binding.root.context,
                    calendar.timeInMillis,
                    VaccinationDateSetListener(vaccinationScheduleActivity,vaccineDoseId,reminderDoseName)
                )
            } else {
                if (vaccineDoseId.toString().isNotEmpty()) {
                    viewModel.callReminderApi(
                        VaccineReminderRequest(viewModel.dataManager.currentClinicId, viewModel.patientId, arrayListOf(vaccineDoseId))
                    )
                }
            }
        }
    }
}
