/*
 * Handles the shift dialog's confirm action. With no shift days it only reloads the schedule.
 * Otherwise it sends the adapter's ticked doses, the current clinic, the day count and the patient
 * to the shift API.
 */
package com.talrilor.kivihealth.ui.vaccination

import com.talrilor.kivihealth.model.request.ShiftImmunizationRequest

class ShiftImmunizationClickListener(
    private val activity: VaccinationScheduleActivity
) : VaccinationShiftDialog.OnClickListener {

    override fun onShift(shiftDays: String?) {
        // Null and "" both count as no shift.
        if (shiftDays.isNullOrEmpty()) {
            activity.viewModel.callImmunizationApi()
            return
        }
        val listOfVaccines = activity.adapter?.buildShiftData()
        if (!listOfVaccines.isNullOrEmpty()) {
            activity.viewModel.callShiftApi(
                ShiftImmunizationRequest(
                    activity.adapter!!.buildShiftData(),
                    activity.viewModel.dataManager.currentClinicId, shiftDays, activity.viewModel.patientId
                ),
                activity.isVaccination
            )
        }
    }
}
