/*
 * Loads the current clinic's birthday patients off the main thread and hands them to
 * PatientBirthdayActivity. callBirthdayData makes the API call on Dispatchers.IO and stores a
 * non-empty successful list through PatientRepository. It then switches to Main to stop the
 * loading indicator and show the list. When the call failed or returned nothing, it shows null
 * instead. If activity is null, the safe calls drop the results.
 */
package com.talrilor.kivihealth.ui.patients.birthday

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.repository.PatientRepository
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.response.BirthdayResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BirthdayPatientViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val patientRepository: PatientRepository,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * This is read on the main thread after each fetch, so it must be set before the fetch
     * completes for the UI to update.
     */
    var activity: PatientBirthdayActivity? = null

    /**
     * Fetches the clinic's birthday patients, saves them through the repository and shows them in the Activity.
     */
    fun callBirthdayData() {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getBirthdayInfo(
                ClinicRequest(appDataManager.getCurrentClinicId())
            )
            // A non-null data value of another type throws ClassCastException here. A status other
            // than SUCCESS gives null patients, the same as an empty list.
            val responseBody = resource?.data as BirthdayResponse?
            val patients = if (resource?.status == Status.SUCCESS) responseBody?.patients else null

            // Failure and empty success take the same path: loading stops and showPatients
            // receives null, and nothing is written to the repository.
            if (patients.isNullOrEmpty()) {
                // The activity's views may only be touched on the main thread, hence the switch
                // from IO.
                withContext(Dispatchers.Main) {
                    activity?.showLoading(false)
                    activity?.showPatients(null)
                }
                return@launch
            }

            // Only a non-empty successful list is saved (patients of the current clinic), then
            // shown.
            patientRepository.insertAll(patients, appDataManager.currentClinicId)
            // The insert finishes before the list is shown, because both steps run in sequence
            // inside this coroutine.
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                activity?.showPatients(patients)
            }
        }
    }
}
