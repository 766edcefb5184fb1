package com.talrilor.kivihealth.ui.home.calendar

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Clinic
import unnamed.CalendarDataSyncRunnable

/**
 * The calendar's clinic picker: choosing another clinic makes it the current one, drops the
 * socket (it reconnects for the new clinic) and re-runs the day's queries.
 */
class ClinicSelectionListener(
    private val clinics: List<*>,
    private val fragment: CalendarFragment,
    private val adapter: CustomSpinnerAdapter
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val clinic = clinics.getOrNull(position) as Clinic? ?: return
        adapter.selectedPosition = position
        val viewModel = fragment.viewModel
        if (viewModel.appDataManager.getCurrentClinicId() == clinic.id) return
        viewModel.appDataManager.setCurrentClinicId(clinic.id)
        viewModel.disconnectSocket()
        Handler(Looper.getMainLooper()).postDelayed(CalendarDataSyncRunnable(1, fragment), 500L) // as the More tab's picker: reconnect, the new clinic's details, sync
        viewModel.patientsLiveData.postValue(clinic.id)
        viewModel.dateLiveData.value?.let { viewModel.dateLiveData.postValue(it) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
