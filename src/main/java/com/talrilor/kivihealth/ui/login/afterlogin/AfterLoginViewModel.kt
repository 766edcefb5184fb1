/*
 * After login, fetches the clinic list and either starts a full data sync or undoes the login. On
 * success it stores the first clinic as current and starts a paged patient sync and a paged
 * appointment sync in parallel for that clinic. It then saves every clinic and pulls appointments,
 * patients, details, other data and subscription state for each one. Progress lives in one shared
 * ProgressData whose mApiCount starts at 2 and grows by each sync's extra page count. Every
 * finished page calls completeProgressStep, and when the count reaches zero a SUCCESS resource is
 * posted on getResourceLiveData. On failure the failed resource is posted, preferences and
 * database are cleared, and the screen navigates back.
 */
package com.talrilor.kivihealth.ui.login.afterlogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.repository.AppointmentRepository
import com.talrilor.kivihealth.data.repository.OthersDataRepository
import com.talrilor.kivihealth.data.repository.PatientRepository
import com.talrilor.kivihealth.data.repository.SubscriptionRepository
import com.talrilor.kivihealth.domain.SaveClinicsUseCase
import com.talrilor.kivihealth.domain.UpdateClinicDetailsUseCase
import com.talrilor.kivihealth.model.ProgressData
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.response.AppointmentListResponse
import com.talrilor.kivihealth.model.response.ClinicListResponse
import com.talrilor.kivihealth.model.response.PatientListResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AfterLoginViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val mAppDataManager: AppDataManager,
    private val mDatabase: AppDatabase,
    private val updateClinicDetailsUseCase: UpdateClinicDetailsUseCase,
    val saveClinicsUseCase: SaveClinicsUseCase
): BaseViewModel() {

    @Inject lateinit var subscriptionRepository: SubscriptionRepository
    @Inject lateinit var mOthersDataRepository: OthersDataRepository
    @Inject lateinit var mPatientRepository: PatientRepository
    @Inject lateinit var mAppointmentRepository: AppointmentRepository

    /**
     * Carries either the failed clinic resource or the final Resource(Status.SUCCESS) once every
     * sync step is counted down.
     */
    private val resourceLiveData = MutableLiveData<Resource<Any?>>()

    fun getResourceLiveData(): MutableLiveData<Resource<Any?>> {
        return resourceLiveData
    }

    private val progressEventLiveData = MutableLiveData<SingleEvent<ProgressData>>()

    fun getProgressEventLiveData(): MutableLiveData<SingleEvent<ProgressData>> {
        return progressEventLiveData
    }

    /**
     * A single instance mutated by all sync coroutines, so every posted SingleEvent wraps this
     * same object.
     */
    private val progressData = ProgressData()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val newClinicResource = apiHelper.getClinics()
            val clinicList = (newClinicResource?.data as? ClinicListResponse)?.clinicList
            // A successful response with an empty list, or whose first clinic has an empty id,
            // also takes the failure branch.
            if ((newClinicResource?.status == Status.SUCCESS) && (clinicList != null) && (clinicList.isNotEmpty())&& (clinicList[0].id.isNotEmpty())) {
                // One step each for the patient and appointment syncs
                progressData.mApiCount = 2
                progressEventLiveData.postValue(SingleEvent(progressData))

                // Set before the syncs start because both sync methods read currentClinicId for
                // their requests and inserts.
                mAppDataManager.setCurrentClinicId(clinicList[0].id)
                // Both syncs are launched as separate coroutines, and this coroutine continues
                // without waiting for them.
                withContext(Dispatchers.Main){
                    viewModelScope.launch(Dispatchers.IO){
                        callPatientListAPI(0)
                    }
                    viewModelScope.launch(Dispatchers.IO){
                        callAppointmentListAPI(KiviUtils.getTimestampThreeMonthsAgo(), 0)
                    }
                }

                // Save the clinic list
                saveClinicsUseCase.clinicRepository.saveClinics(clinicList)

                // Fetch and store data for each clinic
                for ((index, clinic) in clinicList.withIndex()) {
                    val clinicId = clinic.id
                    // Clinic 0 is skipped here because the paged syncs above already fetch its
                    // patients and appointments.
                    if (index != 0){
                        mAppointmentRepository.fetchAndStoreAppointments(0, clinicId)
                        mPatientRepository.fetchAndStorePatients(0, clinicId)
                    }
                    // Clinic details update in their own coroutine, so the loop does not wait for
                    // them.
                    viewModelScope.launch(Dispatchers.IO) {
                        updateClinicDetailsUseCase.updateClinicDetails(clinicId)
                    }
                    mOthersDataRepository.pullOthersData(clinicId, true)

                    subscriptionRepository.checkClinicSubscription(clinicId)
                }
            } else {
                // Notify the UI that login failure has occurred
                resourceLiveData.postValue(newClinicResource)
                // Runs in a scope separate from viewModelScope, so clearing is not cancelled when
                // the view model is cleared after navigating back.
                CoroutineScope(Dispatchers.IO).launch {
                    mAppDataManager.clearPreferences()
                    mDatabase.clearAllTables()
                }

                navigate(RouteDestination.Back)
            }
        }
    }

    /**
     * Page 0 learns the page count and fans out the other pages. Each call, whether it succeeds or
     * fails, ends with exactly one completeProgressStep.
     */
    private suspend fun callPatientListAPI(requestPage:Int) {

        val currentClinic = mAppDataManager.currentClinicId
        // A null response counts this step down before returning.
        val response = apiHelper.getPatientsList(
            LastSyncRequest(requestPage, 0, currentClinic, null)
        ) ?: return completeProgressStep(this)

        val patientListResponse = response.data as? PatientListResponse

        if (response.status == Status.SUCCESS && patientListResponse != null && patientListResponse.isStatus) {

            if (requestPage == 0) {
                val totalPages = patientListResponse.pages
                if (totalPages > 1) {
                    // The count grows before the extra pages launch, so a fast page cannot drive
                    // mApiCount to zero early. For example, with pages = 4, mTotalApiCount and
                    // mApiCount each rise by 3, taking mApiCount from 2 to 5, and pages 1 to 3 are
                    // launched.
                    synchronized(this) { progressData.mTotalApiCount += (totalPages - 1) }
                    progressEventLiveData.postValue(SingleEvent(progressData))
                    synchronized(this) { progressData.mApiCount += (totalPages - 1) }
                    for (i in 1 until patientListResponse.pages) {
                        viewModelScope.launch(Dispatchers.IO) {
                            callPatientListAPI(i)
                        }
                    }
                }
            }

            if (!patientListResponse.patients.isNullOrEmpty()) {
                mPatientRepository.insertAll(patientListResponse.patients!!, mAppDataManager.currentClinicId)

                // The last sync time is saved only by the page with index pages - 1, and only if
                // that page returned patients.
                if (requestPage == patientListResponse.pages - 1) {
                    mAppDataManager.setPatientLastSync(patientListResponse.lastSync, mAppDataManager.currentClinicId)
                }
            }

        }
        completeProgressStep(this)

    }

    /**
     * Mirrors callPatientListAPI, but the first page takes its timestamp from the caller.
     */
    private suspend fun callAppointmentListAPI(lastSyncTimeStamp: Long, requestPage: Int) {

        val currentClinic = mAppDataManager.currentClinicId
        val response = apiHelper.getAppointmentList(
            LastSyncRequest(requestPage, lastSyncTimeStamp, currentClinic, null)
        ) ?: return completeProgressStep(this)

        val appointmentResponse = response.data as? AppointmentListResponse

        if (response.status == Status.SUCCESS && appointmentResponse != null && appointmentResponse.status) {

            val totalPages = appointmentResponse.pages

            if (requestPage == 0) {
                if (totalPages > 1) {

                    synchronized(this) { progressData.mTotalApiCount += (totalPages - 1) }
                    progressEventLiveData.postValue(SingleEvent(progressData))
                    synchronized(this) { progressData.mApiCount += (totalPages - 1) }

                    for (i in 1 until totalPages) {
                        viewModelScope.launch(Dispatchers.IO) {
                            // Later pages compute a fresh three-months-ago timestamp instead of
                            // reusing lastSyncTimeStamp.
                            callAppointmentListAPI(KiviUtils.getTimestampThreeMonthsAgo(), i)
                        }
                    }
                }
            }

            if (!appointmentResponse.appointments.isNullOrEmpty()) {
                mAppointmentRepository.insertAll(appointmentResponse.appointments!!.toMutableList())

                // Only the last page, and only when it has appointments, records the appointment
                // last sync for the current clinic.
                if (requestPage == totalPages - 1) {
                    mAppDataManager.setAppointmentLastSync(appointmentResponse.lastSync, mAppDataManager.currentClinicId)
                }
            }
        }

        completeProgressStep(this)
    }

    // Both syncs count down from their own threads, so a step's decrement and test hold the lock.
    @Synchronized private fun completeProgressStep(afterLoginViewModel: AfterLoginViewModel) {
        afterLoginViewModel.progressData.mApiCount -= 1
        afterLoginViewModel.progressEventLiveData.postValue(SingleEvent(afterLoginViewModel.progressData))
        // This is reached once both initial calls and all their extra pages are done. For example,
        // 2 initial calls plus 3 extra patient pages take five steps to reach zero.
        if (afterLoginViewModel.progressData.mApiCount <= 0) {
            val currentDate = Calendar.getInstance().time
            val systemTimestamp = currentDate.time
            // The completion time is written to the user's encrypted preferences under
            // "last_appointments_deleted" before success is posted.
            val sharedPreferences = afterLoginViewModel.mAppDataManager.userPreferences.encryptedPreferences
            with(sharedPreferences.edit()) {
                putLong("last_appointments_deleted", systemTimestamp)
                apply()
            }
            afterLoginViewModel.resourceLiveData.postValue(Resource(Status.SUCCESS))
        }
    }

}
