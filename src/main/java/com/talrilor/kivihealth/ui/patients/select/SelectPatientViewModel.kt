/*
 * Holds the select-patient screen's search state: the query text, the filter label and the paged
 * patient stream the activity builds from them.
 */
package com.talrilor.kivihealth.ui.patients.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.repository.PatientRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectPatientViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val patientRepository: PatientRepository
) : BaseViewModel() {
    val searchQuery = MutableLiveData("")
    /**
     * Pages hold 50 rows, and more load when access comes within 50 items of a loaded edge; the
     * first load defaults to three pages, 150 rows.
     */
    val pagingConfig =
        PagingConfig(pageSize = 50, prefetchDistance = 50, enablePlaceholders = true)
    var selectedFilter = ""
    lateinit var allPatients: LiveData<PagingData<Any>>
}
