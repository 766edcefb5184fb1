package com.talrilor.kivihealth.ui.home.calendar

import android.view.View
import android.widget.AdapterView
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Consultant

/**
 * The calendar's doctor picker: the chosen doctor's id goes to the day's list and counts, its
 * position is kept for the next time the picker is built.
 */
class ClinicDataSelectionListener(
    private val names: List<String>,
    private val fragment: CalendarFragment,
    private val adapter: CustomSpinnerAdapter,
    private val consultants: List<Consultant>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val consultant = consultants.getOrNull(position) ?: return
        adapter.selectedPosition = position
        fragment.viewModel.selectedConsultantPosition = position
        fragment.observable.summary = names[position]
        fragment.observable.notifyPropertyChanged(BR.mDoctorName)
        fragment.viewModel.dateLiveData.postValue(consultant.id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
