/*
 * Turns a date picked in a DatePickerDialog into a reminder request for one dose and sends it
 * through the schedule view model, with that view model's clinic and patient ids.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talrilor.kivihealth.model.request.VaccineJivikaReminderRequest
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar

class VaccinationDateSetListener(
    val activity: VaccinationScheduleActivity,
    val reminderId: Int,
    val reminderDoseName: String?
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // picked day at 12:00
        val calendar = Calendar.getInstance()
        // Zeroing the calendar first clears the current milliseconds, which set() below leaves
        // untouched, so every pick of the same day gives the same instant.
        calendar.timeInMillis = 0L
        calendar.set(year, month, dayOfMonth, 12, 0, 0)
        val viewModel = activity.viewModel as VaccinationScheduleViewModel
        val reminderDate = KiviUtils.toServerDateFormat(KiviUtils.dateToString(calendar.time))
        viewModel.callJivikaReminderApi(
            VaccineJivikaReminderRequest(viewModel.dataManager.currentClinicId, viewModel.patientId, reminderDoseName, reminderId, reminderDate)
        )
    }
}
