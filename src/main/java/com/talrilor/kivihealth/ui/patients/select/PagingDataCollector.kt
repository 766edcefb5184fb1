/*
 * Passes each PagingData emission to the patient list adapter. It casts the data back to Patient
 * items, then submits it in a coroutine on the main thread inside the activity's lifecycle scope.
 */
package com.talrilor.kivihealth.ui.patients.select

import com.talrilor.kivihealth.data.db.model.Patient
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.talrilor.kivihealth.ui.home.patients.PatientsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PagingDataCollector(
    private val activity: SelectPatientActivity,
    private val patientsAdapter: PatientsAdapter
) : (PagingData<Any>) -> Unit {
    override fun invoke(pagingData: PagingData<Any>) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            patientsAdapter.submitData(pagingData as PagingData<Patient>)
        }
    }
}
